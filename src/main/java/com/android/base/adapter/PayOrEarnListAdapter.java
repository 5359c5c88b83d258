/*
 * Binds PayOrEarnEntity records to rows that show a description, a time and an amount. The amount
 * is colored by the list type fixed at construction.
 */
package com.android.base.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.base.R;
import com.android.base.app.base.adapter.BaseViewHolder;
import com.android.base.app.base.adapter.CommonAdapter;
import com.android.base.entity.PayOrEarnEntity;

public class PayOrEarnListAdapter extends CommonAdapter<PayOrEarnEntity> {
    private Context context;
    private int type;

    public PayOrEarnListAdapter(Context context, int type, int layoutId) {
        super(context, layoutId);
        this.type = type;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PayOrEarnEntity item) {
        viewHolder.setText(R.id.sketch, item.getSketch());
        viewHolder.setText(R.id.goods_time, item.getCreate_time());
        TextView operateValueText = (TextView) viewHolder.getView(R.id.operate_value_text);
        // Operate, value and unit are joined in that order with no separator.
        operateValueText.setText(item.getOperate() + item.getOperate_value() + item.getUnit());
        // Only type 1 uses color_f2795f; every other type, including 0, gets color_green.
        if (type == 1) {
            operateValueText.setTextColor(context.getResources().getColor(R.color.color_f2795f));
        } else {
            operateValueText.setTextColor(context.getResources().getColor(R.color.color_green));
        }
    }
}
