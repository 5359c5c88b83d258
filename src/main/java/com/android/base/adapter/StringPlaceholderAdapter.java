/*
 * Shows each String item as the inflated layout left unchanged, since convert binds nothing; only
 * the number of items affects the list.
 */
package com.android.base.adapter;

import android.content.Context;

import com.android.base.app.base.adapter.BaseViewHolder;
import com.android.base.app.base.adapter.CommonAdapter;

public class StringPlaceholderAdapter extends CommonAdapter<String> {

    public StringPlaceholderAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, String item) {

    }
}
