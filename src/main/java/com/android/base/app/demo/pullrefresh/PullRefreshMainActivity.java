/*
 * Demo screen with two pull-to-refresh frames. initViews gives one frame a store-house text header
 * and a handler that ends each refresh after a delay. initData gives the classic frame around the
 * list a minimum loading time and its own handler. Both handlers keep this activity so they can
 * reach its bound views.
 */
package com.android.base.app.demo.pullrefresh;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.app.base.BaseActivity;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.StoreHouseHeader;

public class PullRefreshMainActivity extends BaseActivity{

    @Bind(R.id.ll_content_store_house_ptr)
    LinearLayout storeHousePtrImageContent;
    @Bind(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;

    @Bind(R.id.load_more_listview)
    ListView loadMoreListview;
    @Bind(R.id.load_more_listview_frame)
    PtrClassicFrameLayout loadMoreListviewPtrFrame;


    @Override
    protected void initViews() {
        //下拉LOGO显示
        final StoreHouseHeader header = new StoreHouseHeader(this);
        // 40 px of padding above and below leaves room for the drawn text inside the header.
        header.setPadding(0, 40, 0, 40);
        header.initWithString("Alibaba");
        storeHousePtrFrame.setDurationToCloseHeader(1500);
        storeHousePtrFrame.setHeaderView(header);
        // Registering the header as a UI handler lets it follow the frame's pull and refresh
        // states, not just sit in the frame as a view.
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new StoreHousePtrHandler(this));
    }

    @Override
    protected void initData() {
        //加载更多
        loadMoreListviewPtrFrame.setLoadingMinTime(1000);
        loadMoreListviewPtrFrame.setPtrHandler(new LoadMorePtrHandler(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_demo_ptr_frame;
    }
}
