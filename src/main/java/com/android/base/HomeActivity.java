/*
 * Hosts a four-tab home screen in a FragmentTabHost, refreshes the logged-in user's profile, and
 * exits on a second back press. initViews sets up the tab host and, if a session is logged in,
 * starts a user-info request whose callback holds this activity. initData then adds one tab per
 * fragment class, selects the first tab and colors the titles. A "refresh_user_info" event repeats
 * the fetch, and onRestart reloads the session from storage.
 */
package com.android.base;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.android.base.app.base.BaseFragmentActivity;
import com.android.base.app.fragment.classify.FragmentClassify;
import com.android.base.app.fragment.latest.FragmentLatestDeal;
import com.android.base.app.fragment.main.FragmentAppMain;
import com.android.base.app.fragment.profile.FragmentProfile;
import com.android.base.entity.UserSession;
import com.android.base.http.ApiRequests;
import com.frame.base.utils.PrefsUtil;
import com.frame.base.utils.ToastUtils;

import java.util.Date;

import org.simple.eventbus.Subscriber;

public class HomeActivity extends BaseFragmentActivity {

    FragmentTabHost tabHost;
    private boolean exiting = false;
    private LayoutInflater inflater;
    /**
     * The fragment, icon and title arrays are read by the same index, so all three must keep the
     * same length and order; initData loops over fragmentClasses.length.
     */
    private final Class[] fragmentClasses = {FragmentAppMain.class,
            FragmentLatestDeal.class, FragmentClassify.class, FragmentProfile.class};
    private int[] tabIcons = {R.drawable.tab_home, R.drawable.tab_deal, R.drawable.tab_classify, R.drawable.tab_profile};
    private String[] tabTitles = {"", "", "", ""};

    @Override
    protected void initViews() {
        tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        inflater = LayoutInflater.from(this);
        // setup must run before initData calls addTab; tab fragments are placed in the
        // home_tab_content container.
        tabHost.setup(this, getSupportFragmentManager(), R.id.home_tab_content);
        if (UserSession.getInstance().isLoggedIn()) {
            ApiRequests.fetchUserInfo(context, new UserInfoCallback(this));
        }

    }

    @Override
    protected void initData() {
        int count = fragmentClasses.length;
        for (int index = 0; index < count; index++) {
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabTitles[index] + index).setIndicator(createTabView(index));
            tabHost.addTab(tabSpec, fragmentClasses[index], null);
            tabHost.getTabWidget().setDividerDrawable(null);
        }
        tabHost.setCurrentTabByTag(tabTitles[0] + 0);
        // Styling runs after the current tab is chosen because it compares each child's position
        // with getCurrentTab.
        initTabStyles(tabHost);
        tabHost.setOnTabChangedListener(new HomeTabChangeListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only the back key-down goes to the exit logic; key-up and every other key use the
            // default dispatch.
            return exitOnBackPress();
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    private View createTabView(int tabIndex) {

        View view = inflater.inflate(R.layout.view_profile_tabster, null);
        ImageView iconIv = (ImageView) view.findViewById(R.id.tabster_icon);
        iconIv.setImageResource(tabIcons[tabIndex]);
        TextView titleTv = (TextView) view.findViewById(R.id.tabster_title);
        titleTv.setText(tabTitles[tabIndex]);
        return view;
    }

    /**
     * Gives every tab title a serif italic face, colors the selected tab with the primary color
     * and colors the rest with the regular tab color.
     */
    void initTabStyles(TabHost tabHost) {
        for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
            View tabView = tabHost.getTabWidget().getChildAt(i);
            TextView tabText = (TextView) tabView.findViewById(R.id.tabster_title);
            tabText.setTypeface(Typeface.SERIF, Typeface.ITALIC);// 斜体
            if (tabHost.getCurrentTab() == i) {
                tabText.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                tabText.setTextColor(getResources().getColor(R.color.tabster_text_color));
            }
        }
    }


    /**
     * The last press time is stored in preferences under "k_exist_app". With a stored 10000 ms, a
     * press at 13000 (gap 3000) exits, while a press at 16000 (gap 6000) shows the toast, stores
     * 16000 and returns true to consume the key.
     */
    private boolean exitOnBackPress() {
        long preTime = PrefsUtil.getLong(context, "k_exist_app");
        long currentTime = new Date().getTime();
        boolean preExit;
        if (currentTime - preTime > 5000) {
            ToastUtils.show("\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f");
            PrefsUtil.put(context, "k_exist_app", currentTime);
            preExit = true;
        } else {
            preExit = false;
            exitApp();
        }
        return preExit;
    }

    private void exitApp() {
        exitAndBroadcast();
    }

    /**
     * The exiting flag lets the broadcast and finish happen once, even if exit is triggered again
     * before the activity goes away.
     */
    private void exitAndBroadcast() {
        if (!exiting) {
            exiting = true;
            Intent action = new Intent("action_exit_app");
            LocalBroadcastManager.getInstance(activity).sendBroadcast(action);
            finish();
        }
    }

    @Subscriber(tag = "refresh_user_info")
    private void onEventRefreshUserInfo(Object event) {
        if (UserSession.getInstance().isLoggedIn()) {
            ApiRequests.fetchUserInfo(context, new UserInfoCallback(this));
        }
    }

    @Override
    protected void onRestart() {
        // Reloads the stored session before the base class restart logic runs.
        UserSession.getInstance().load(context);
        super.onRestart();
    }
}
