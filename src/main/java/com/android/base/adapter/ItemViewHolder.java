/*
 * Field holder for one row's views; ItemAnimListener reads subtitleText from it to highlight it.
 */
package com.android.base.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.android.base.widget.CountdownView;

class ItemViewHolder {
    TextView titleText;
    CountdownView countdown;
    TextView subtitleText;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    TextView extraText;
}
