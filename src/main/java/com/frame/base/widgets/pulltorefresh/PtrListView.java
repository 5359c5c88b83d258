/*
 * Wraps a ListView in ultra-ptr's classic pull-to-refresh frame and adds paging. Pulls start a
 * refresh through RefreshHandler, which calls the refresh listener. Scroll events (ListScroll) and
 * the end of each refresh (RefreshEnd) both feed checkLoadMore, which fires the load-more listener
 * once and shows a footer. The hasMore and loadingMore flags keep it from firing again until the
 * caller calls loadMoreComplete, and while setHasMore(false) holds.
 */
package com.frame.base.widgets.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.frame.base.widgets.pulltorefresh.listener.OnListScrollListener;
import com.frame.base.widgets.pulltorefresh.listener.OnLoadMoreListener;
import com.frame.base.widgets.pulltorefresh.listener.OnRefreshListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * A list inside ultra-ptr's pull-to-refresh frame. Pulling down (or autoRefresh) tells the refresh
 * listener; scrolling to the last row (or a refresh ending there) while the list has more tells the
 * load-more listener once, until loadMoreComplete.
 */
public class PtrListView extends PtrClassicFrameLayout {
    /**
     * The frame's only content view; adapter, headers and footers are all forwarded to it.
     */
    private final ListView listView;
    private final TextView footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnListScrollListener scrollListener;
    /**
     * Starts true, so a first page reaching the list end can ask for more before the caller says
     * otherwise.
     */
    private boolean hasMore = true;
    /**
     * Set when load-more fires and cleared only by loadMoreComplete; it stops repeat requests
     * while a page loads.
     */
    private boolean loadingMore;

    public PtrListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        footer = new TextView(context);
        footer.setPadding(0, 24, 0, 24);
        // Starts hidden; checkLoadMore shows it while a page loads.
        footer.setText("Loading…");
        footer.setVisibility(View.GONE);
        // Added as a non-selectable footer, so it is counted in getFooterViewsCount and in the
        // scroll totals.
        listView.addFooterView(footer, null, false);
        // Drives load-more checks as the user scrolls.
        listView.setOnScrollListener(new ListScroll(this));
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPtrHandler(new RefreshHandler(this));
        // Catches the end of each refresh, when the list may already show its end without any
        // scroll.
        addPtrUIHandler(new RefreshEnd(this));
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void addHeaderView(View header) {
        listView.addHeaderView(header);
    }

    /**
     * Extra footers also count in getFooterViewsCount, so they are excluded from rows too.
     */
    public void addFooter(View view) {
        listView.addFooterView(view);
    }

    public void setOnPullDownRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreRefreshListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * Forwards every scroll event of the inner list to listener before the load-more check.
     */
    public void setItemVisible(OnListScrollListener listener) {
        scrollListener = listener;
    }

    /**
     * Hiding the footer does not clear loadingMore; loadMoreComplete still has to run after a
     * pending load.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        if (!hasMore) {
            footer.setVisibility(View.GONE);
        }
    }

    /**
     * Must follow every onLoadMore, successful or not, or checkLoadMore never fires again.
     */
    public void loadMoreComplete() {
        loadingMore = false;
        footer.setVisibility(View.GONE);
    }

    /** Asks for the next page when the last row shows, the list has more and no load runs. */
    void checkLoadMore(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Counts data rows only; with 10 items, 1 header and the hidden footer, totalItemCount 12
        // gives 10 rows.
        int rows = totalItemCount - listView.getHeaderViewsCount() - listView.getFooterViewsCount();
        // Fires only when the last visible position reaches the end: first 5 with 7 visible is 12
        // against a total of 12, so it fires. rows > 0 keeps an empty list from asking, and a
        // running refresh blocks it.
        if (hasMore && !loadingMore && !isRefreshing() && loadMoreListener != null && rows > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            // Set before calling out, so scroll events raised while the listener runs don't ask
            // again.
            loadingMore = true;
            footer.setVisibility(View.VISIBLE);
            loadMoreListener.onLoadMore(this);
        }
    }

    static final class RefreshHandler implements PtrHandler {
        final PtrListView view;

        RefreshHandler(PtrListView view) {
            this.view = view;
        }

        @Override
        public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
            // Checks the inner ListView, not the content passed in, so a pull starts only when the
            // list is scrolled to its top.
            return PtrDefaultHandler.checkContentCanBePulledDown(frame, view.listView, header);
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            // The frame stays refreshing until the caller ends it on the frame it is given here.
            if (view.refreshListener != null) {
                view.refreshListener.onRefresh(frame);
            }
        }
    }

    /** A refresh that ends with the list at its end asks for the next page too. */
    static final class RefreshEnd implements PtrUIHandler {
        final PtrListView view;

        RefreshEnd(PtrListView view) {
            this.view = view;
        }

        @Override
        public void onUIReset(PtrFrameLayout frame) {
            // A refresh can leave a short list that fits the screen, so no scroll follows; this
            // check is then the only trigger.
            ListView list = view.listView;
            int first = list.getFirstVisiblePosition();
            // Converts positions to a count: first 0 and last 11 give 12 visible items.
            view.checkLoadMore(first, list.getLastVisiblePosition() - first + 1, list.getCount());
        }

        @Override
        public void onUIRefreshPrepare(PtrFrameLayout frame) {
        }

        @Override
        public void onUIRefreshBegin(PtrFrameLayout frame) {
        }

        @Override
        public void onUIRefreshComplete(PtrFrameLayout frame) {
        }

        @Override
        public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        }
    }

    static final class ListScroll implements AbsListView.OnScrollListener {
        final PtrListView view;

        ListScroll(PtrListView view) {
            this.view = view;
        }

        @Override
        public void onScrollStateChanged(AbsListView list, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView list, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Forwarded first, so the outside listener sees every event even when a load then
            // fires.
            if (view.scrollListener != null) {
                view.scrollListener.onScroll(list, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            view.checkLoadMore(firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
