/*
 * Adapter for the left tab column that reads tabs and the current selection straight from the
 * fragment. Each row shows its type name and gets the selected or normal background by comparing
 * its position with selectedTab. Each row also gets a new click listener, and the first row clicks
 * itself once to load the first type.
 */
package com.android.base.app.fragment.classify;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.base.R;
import com.android.base.entity.TabEntity;
import com.android.base.utils.ViewHolder;

class TabAdapter extends BaseAdapter {
    final FragmentClassify fragment;

    TabAdapter(FragmentClassify fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.tabs.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.tabs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(fragment.context, R.layout.item_tab_left, null);
        }

        TextView tvTabText = (TextView) ViewHolder.findView(convertView, R.id.tv_tab_text);
        FrameLayout flTabTextContent = (FrameLayout) ViewHolder.findView(convertView, R.id.fl_tab_text_content);
        TabEntity tabEntity = fragment.tabs.get(position);
        tvTabText.setText(tabEntity.getGood_info_type_name());
        if (fragment.selectedTab == position) {
            fragment.setSelectedBackground(flTabTextContent);
        } else {
            fragment.setNormalBackground(flTabTextContent);
        }

        // A new listener is set on every bind because a recycled row may now show a different
        // position and tab.
        convertView.setOnClickListener(new TabClickListener(this,position, tabEntity));

        // autoSelectFirst is cleared after the click, so later rebinds of row 0 do not click it
        // again.
        if (position == 0 && fragment.autoSelectFirst) {
            convertView.performClick();
            fragment.autoSelectFirst = false;
        }

        return convertView;
    }
}
