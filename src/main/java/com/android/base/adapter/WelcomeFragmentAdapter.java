package com.android.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.android.base.app.fragment.welcome.WelcomeFragment;

import java.util.ArrayList;
import java.util.List;

public class WelcomeFragmentAdapter extends FragmentPagerAdapter {
    /**
     * The constructor replaces this list with the caller's list without copying it, so later
     * changes to that list change the pages.
     */
    private List<Integer> pageIds = new ArrayList<>();

    public WelcomeFragmentAdapter(FragmentManager fm, List<Integer> ids) {
        super(fm);
        this.pageIds = ids;
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment is held for the position yet, so each
     * call builds a new page with that position's background resource.
     */
    @Override
    public Fragment getItem(int position) {
        WelcomeFragment fragment = new WelcomeFragment();
        fragment.setBackgroundRes(pageIds.get(position));
        return fragment;
    }

    @Override
    public int getCount() {
        return pageIds.size();
    }


}
