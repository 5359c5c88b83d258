/*
 * Click handler for one of four price labels on ShopDetailActivity. On click it writes the trimmed
 * text of optionOne into the activity's numEt field. It then colors optionOne with app_text_color
 * and the other three labels with app_color, leaving exactly one label in the highlight color.
 */
package com.android.base.app.activity.common;

import android.view.View;
import android.widget.TextView;

import com.android.base.R;

class PriceOption4ClickListener implements View.OnClickListener {
    final ShopDetailActivity activity;
    final TextView optionOne;
    final TextView optionTwo;
    final TextView optionThree;
    final TextView optionFour;

    /**
     * All four labels are kept so that each click can recolor the whole group at once.
     */
    PriceOption4ClickListener(ShopDetailActivity activity, TextView optionOne, TextView optionTwo, TextView optionThree, TextView optionFour) {
        this.activity = activity;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
    }

    @Override
    public void onClick(View v) {
        activity.numEt.setText(optionOne.getText().toString().trim());
        optionTwo.setTextColor(activity.getResources().getColor(R.color.app_color));
        optionThree.setTextColor(activity.getResources().getColor(R.color.app_color));
        optionFour.setTextColor(activity.getResources().getColor(R.color.app_color));
        optionOne.setTextColor(activity.getResources().getColor(R.color.app_text_color));
    }
}
