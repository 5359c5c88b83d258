/*
 * Binds message entries into list rows, showing content and creation time. Each title is coloured
 * by its read flag, and every row gets a MessageClickListener that opens the message's detail
 * screen.
 */
package com.android.base.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.base.R;
import com.android.base.app.base.adapter.CommonAdapter;
import com.android.base.app.base.adapter.BaseViewHolder;
import com.android.base.entity.MsgEntity;

public class MessageAdapter extends CommonAdapter<MsgEntity> {
    /**
     * Package-private so MessageClickListener can start activities from this context.
     */
    Context context;

    public MessageAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MsgEntity data) {

        TextView title = (TextView) holder.getView(R.id.msg_title);
        holder.setText(R.id.msg_title, data.getContent());
        holder.setText(R.id.msg_time, data.getCreate_time());

        // Only an isRead of 0 gets pinkish grey; any other value, not just 1, gets the regular
        // title colour.
        if (data.getIsRead() == 0) {
            title.setTextColor(context.getResources().getColor(R.color.pinkish_grey));
        } else {
            title.setTextColor(context.getResources().getColor(R.color.color_text_title_1));
        }

        // A new listener is attached on every bind, so a reused row view always opens the entry it
        // currently shows.
        holder.getConvertView().setOnClickListener(new MessageClickListener(this, data));
    }
}
