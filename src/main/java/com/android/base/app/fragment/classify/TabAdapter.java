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
    final FragmentClassify activity;

    TabAdapter(FragmentClassify activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.tabs.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.tabs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(activity.context, R.layout.item_tab_left, null);
        }

        TextView tvTabText = (TextView) ViewHolder.findView(convertView, R.id.tv_tab_text);
        FrameLayout flTabTextContent = (FrameLayout) ViewHolder.findView(convertView, R.id.fl_tab_text_content);
        TabEntity tabEntity = activity.tabs.get(position);
        tvTabText.setText(tabEntity.getGood_info_type_name());
        if (activity.selectedTab == position) {
            activity.bindViews(flTabTextContent);
        } else {
            activity.setNormalBackground(flTabTextContent);
        }

        convertView.setOnClickListener(new TabClickListener(this,position, tabEntity));

        if (position == 0 && activity.autoSelectFirst) {
            convertView.performClick();
            activity.autoSelectFirst = false;
        }

        return convertView;
    }
}
