/*
 * Demo screen with a pull-to-refresh list that can also load more. The refresh and load-more
 * listeners are registered before the adapter is attached, and a delayed task then starts the
 * first refresh without any user gesture.
 */
package com.android.base.app.demo.pullrefresh;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.app.base.BaseActivity;
import com.frame.base.widgets.pulltorefresh.PtrListView;

public class LoadMoreActivity extends BaseActivity {

    @Bind(R.id.listview)
    PtrListView listview;

    LoadMoreAdapter adapter;

    @Override
    protected void initViews() {
        setListeners();
        adapter = new LoadMoreAdapter(this, R.layout.item_demo_login);
        listview.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_demo_load_more;
    }

    public void setListeners() {
        //下拉刷新监听
        listview.setOnPullDownRefreshListener(new PullDownListener(this));

        //上拉加载更多监听
        listview.setOnLoadMoreRefreshListener(new LoadMoreListener(this));

        listview.setHasMore(true);

        // Posting to the view's queue runs LoadMoreTask 150 ms later, so autoRefresh is not called
        // while views are still being set up.
        listview.postDelayed(new LoadMoreTask(this), 150);//主动唤醒此Ptr
    }
}
