/*
 * Shows the activity's entities list in place, without copying it. The selection lives in the
 * activity's selectedIndex. Each cell's click listener updates that index and calls
 * notifyDataSetChanged, so getView redraws the highlight and shows the custom-amount field on the
 * selected "0" cell only.
 */
package com.android.base.app.activity.common;

import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.base.R;
import com.android.base.entity.ChongZhiEntity;

/**
 * Grid of the recharge amounts; the chosen cell is marked, and the last cell (amount "0") takes an
 * amount typed by the user.
 */
class RechargeAdapter extends BaseAdapter {
    final ChongZhiMainActivity activity;
    /**
     * Set by getView to the "0" cell's EditText so that PayClickListener can read the typed
     * amount; it stays null until that cell has been drawn.
     */
    EditText otherAmountEt;

    RechargeAdapter(ChongZhiMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.entities.size();
    }

    @Override
    public ChongZhiEntity getItem(int position) {
        return activity.entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused, so every property below is set on each call and not only when
        // the view is first inflated.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_recharge, null);
        }
        ChongZhiEntity entity = getItem(position);
        ((ImageView) convertView.findViewById(R.id.recharge_icon)).setImageResource(entity.getDrawable());
        ((TextView) convertView.findViewById(R.id.recharge_text)).setText(entity.getPaibi());
        EditText amountEt = (EditText) convertView.findViewById(R.id.recharge_amount);
        boolean other = entity.getPrice().equals("0");
        // The field shows only on a "0" cell that is also selected; e.g. with selectedIndex 5, a
        // "0" cell at position 5 shows it, one at position 2 does not.
        amountEt.setVisibility(other && position == activity.selectedIndex ? View.VISIBLE : View.GONE);
        if (other) {
            // Allows the digits 0–9 only, so no sign or decimal point can be typed.
            amountEt.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            otherAmountEt = amountEt;
        }
        convertView.setSelected(position == activity.selectedIndex);
        convertView.setOnClickListener(new RechargeItemClickListener(this, position));
        return convertView;
    }

    /**
     * Holds the position from bind time; getView makes a new listener on each call, so the
     * position always matches the current cell.
     */
    static final class RechargeItemClickListener implements View.OnClickListener {
        final RechargeAdapter adapter;
        final int position;

        RechargeItemClickListener(RechargeAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            adapter.activity.selectedIndex = position;
            adapter.activity.payTitle = adapter.getItem(position).getPaibi();
            // Redraws every cell, so the old mark is cleared and the new one is set.
            adapter.notifyDataSetChanged();
        }
    }
}
