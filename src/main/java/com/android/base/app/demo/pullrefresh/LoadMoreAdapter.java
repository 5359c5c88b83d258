/*
 * Row adapter for the demo list that shows each row's holder position as its title.
 */
package com.android.base.app.demo.pullrefresh;

import android.content.Context;
import android.widget.TextView;

import com.android.base.R;
import com.android.base.app.base.adapter.CommonAdapter;
import com.android.base.app.base.adapter.BaseViewHolder;

public class LoadMoreAdapter extends CommonAdapter<String> {


    public LoadMoreAdapter(Context context, int layoutId) {super(context, layoutId);}

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        // The String item is never read. Concatenation turns the int position into text, so the
        // holder at position 3 shows 3.
        tvTitle.setText(holder.getPosition() + "");

    }
}
