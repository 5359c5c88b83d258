/*
 * Shows the user's profile header and a menu of entries, each of which opens another screen.
 * Header data comes only from UserSession: refreshUserUi redraws it on each resume and on
 * refresh_user_ui events. initData and a pull-down through ProfileRefreshHandler fetch fresh user
 * info, and UserInfoCallback stores it and calls refreshUserUi again. onClick lets the settings
 * entry through for anyone but sends logged-out users to login for the rest. A running refresh is
 * ended on pause, by UserInfoCallback, or by a delayed RefreshRunnable when nobody is logged in.
 */
package com.android.base.app.fragment.profile;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.base.app.activity.common.ChongZhiMainActivity;
import com.android.base.app.activity.common.StaticPageActivity;
import com.android.base.app.activity.login.BindPhoneActivity;
import com.android.base.app.activity.login.LoginActivity;
import com.android.base.app.activity.msg.MessageMainActivity;
import com.android.base.app.activity.profile.AddressActivity;
import com.android.base.app.activity.profile.MyJingPaiActivity;
import com.android.base.app.activity.profile.MyMoneyMainActivity;
import com.android.base.app.activity.profile.MyShaiDanMainActivity;
import com.android.base.app.activity.profile.SettingMainActivity;
import com.android.base.app.activity.profile.UserCenterActivity;
import com.android.base.app.base.BaseFragment;
import com.android.base.entity.UserEntity;
import com.android.base.entity.UserSession;
import com.android.base.http.ApiRequests;
import com.bumptech.glide.Glide;
import com.frame.base.utils.GlideCircleTransform;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.List;

import org.simple.eventbus.Subscriber;

import com.android.base.R;

/**
 * Bound fields stay package-private because FragmentProfile$$ViewBinder assigns them directly.
 * ProfileRefreshHandler, RefreshRunnable and UserInfoCallback also read scrollView and
 * refreshFrame, so making these fields private breaks those classes.
 */
public class FragmentProfile extends BaseFragment implements OnClickListener {
    @Bind(R.id.top_right_iv)
    ImageView topRightIv;
    @Bind(R.id.header_iv)
    ImageView headerIv;
    @Bind(R.id.my_money_view)
    RelativeLayout myMoneyView;
    @Bind(R.id.my_jing_pai_view)
    RelativeLayout myJingPaiView;
    @Bind(R.id.invite_friend_view)
    RelativeLayout inviteFriendView;
    @Bind(R.id.kefu_view)
    RelativeLayout kefuView;
    @Bind(R.id.my_share_view)
    RelativeLayout myShareView;
    @Bind(R.id.my_phone_view)
    RelativeLayout myPhoneView;
    @Bind(R.id.my_address_view)
    RelativeLayout myAddressView;
    @Bind(R.id.kefu_center_view)
    RelativeLayout kefuCenterView;
    @Bind(R.id.help_view)
    RelativeLayout helpView;
    @Bind(R.id.setting_view)
    RelativeLayout settingView;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;
    @Bind(R.id.refrsh_frame)
    PtrClassicFrameLayout refreshFrame;

    /**
     * These six views serve only as click targets, so they are kept as plain View.
     */
    @Bind(R.id.person_view)
    View personView;
    @Bind(R.id.chongzhi_view)
    View chongzhiView;
    @Bind(R.id.begining_view)
    View beginingView;
    @Bind(R.id.my_win_view)
    View myWinView;
    @Bind(R.id.wait_pay_view)
    View waitPayView;
    @Bind(R.id.wait_share_view)
    View waitShareView;

    @Bind(R.id.nick_tv)
    TextView nickTv;
    @Bind(R.id.id_tv)
    TextView idTv;
    @Bind(R.id.recharge_money_tv)
    TextView rechargeMoneyTv;
    @Bind(R.id.send_money_tv)
    TextView sendMoneyTv;
    @Bind(R.id.is_band_phone_tv)
    TextView isBandPhoneTv;
    
    /**
     * Reads the installed-package list with flag 0, so only basic package info is returned. It
     * compares each packageName for an exact, case-sensitive match and returns true on the first
     * hit; a null list or no match yields false.
     */
    public static boolean isQqInstalled(Context context) {
         PackageManager packageManager = context.getPackageManager();
         List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
         if (packageInfos != null) {
                for (int i = 0; i < packageInfos.size(); i++) {
                           String packageName = packageInfos.get(i).packageName;
                           if (packageName.equals("com.tencent.mobileqq")) {
                                  return true;
                           }
                 }
       }
       return false;
    }    

    /**
     * Redraws the header from the cached UserSession alone, with no network call, so onResume, the
     * event subscriber and UserInfoCallback can all call it cheaply. The logged-out branch resets
     * every header field so nothing from a previous user stays on screen.
     */
    final void refreshUserUi() {
        if (!UserSession.getInstance().isLoggedIn()) {// 未登录
            headerIv.setImageResource(R.drawable.fill);
            nickTv.setText("");
            idTv.setText("");
            rechargeMoneyTv.setText("0");
            sendMoneyTv.setText("0");
            isBandPhoneTv.setText("未绑定手机号");
        } else {// 已登录
            UserEntity entity = UserSession.getInstance().getUser();
            // Glide loads a non-empty header URL, shows R.drawable.fill as placeholder and crops
            // the image to a circle. An empty URL shows the placeholder directly.
            if (!StringUtils.isEmpty(entity.getHeader())) {
                String avatar = entity.getHeader();
                Glide.with(context).load(avatar)
                        .placeholder(R.drawable.fill)
                        .transform(new GlideCircleTransform(getActivity()))
                        .into(headerIv);
            } else {
                headerIv.setImageResource(R.drawable.fill);
            }
            // The display name falls back in order: nickname, then the masked phone, then "--"
            // when both are empty.
            if (StringUtils.isEmpty(entity.getNick_name())) {
                if (StringUtils.isEmpty(entity.getTel())) {
                    nickTv.setText("--");
                } else {
                    String phone = entity.getTel();
                    // Keeps the first three and last three characters around a fixed mask, e.g.
                    // "13812345678" becomes "138****678". A number shorter than three characters
                    // makes substring throw.
                    String showPhone = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 3, phone.length());
                    nickTv.setText(showPhone);
                }
            } else {
                // Names longer than 15 characters are cut to 10 plus "...". For example, a
                // 16-character name shows 10 characters and the ellipsis, while a 15-character
                // name is shown whole.
                if (entity.getNick_name().length() > 15) {
                    nickTv.setText(entity.getNick_name().substring(0, 10) + "...");
                } else {
                    nickTv.setText(entity.getNick_name());
                }

            }
            // The "" + prefix turns each value into a String. Handing an int straight to setText
            // would select the overload that expects a string resource id.
            idTv.setText("" + entity.getId());
            rechargeMoneyTv.setText("" + entity.getRecharge_money());
            sendMoneyTv.setText("" + entity.getSend_money());

            // The phone label depends only on whether tel is empty, which matches the logged-out
            // default text.
            if (StringUtils.isEmpty(entity.getTel())) {
                isBandPhoneTv.setText("未绑定手机号");
            } else {
                isBandPhoneTv.setText("已绑定手机号");
            }
        }
    }

    /**
     * Events posted with this tag redraw the header from the session; the payload is ignored.
     */
    @Subscriber(tag = "refresh_user_ui")
    private void onEventRefreshUi(Object obj) {
        refreshUserUi();
    }

    @Override
    public void initData() {
        // Only a logged-in user triggers a fetch. UserInfoCallback dismisses the loading dialog on
        // both success and error, and redraws the header after a response.
        if (UserSession.getInstance().isLoggedIn()) {// 已登录，需要更新账户信息
            showDefaultLoading();
            ApiRequests.fetchUserInfo(context, new UserInfoCallback(this));
        }
    }

    @Override
    public void initViews(View view) {
        // The frame keeps its refreshing state for at least 1000 ms, even when the request or
        // RefreshRunnable finishes sooner.
        refreshFrame.setLoadingMinTime(1000);
        refreshFrame.setPtrHandler(new ProfileRefreshHandler(this));

        // All entries share this fragment as listener, and onClick tells them apart by view id. A
        // new entry therefore needs both a registration here and a case there.
        topRightIv.setOnClickListener(this);
        myMoneyView.setOnClickListener(this);
        inviteFriendView.setOnClickListener(this);
        myPhoneView.setOnClickListener(this);
        helpView.setOnClickListener(this);
        kefuCenterView.setOnClickListener(this);
        settingView.setOnClickListener(this);
        myShareView.setOnClickListener(this);
        personView.setOnClickListener(this);
        chongzhiView.setOnClickListener(this);
        myJingPaiView.setOnClickListener(this);

        beginingView.setOnClickListener(this);
        myWinView.setOnClickListener(this);
        waitPayView.setOnClickListener(this);
        waitShareView.setOnClickListener(this);
        myAddressView.setOnClickListener(this);
        kefuView.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_profile;
    }

    @Override
    public void onClick(View v) {
        // Settings is handled before the login check, so it opens even for logged-out users.
        switch (v.getId()) {
            case R.id.setting_view:
                Intent settingIntent = new Intent(context, SettingMainActivity.class);
                settingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(settingIntent);
                return;
            default:
                break;
        }

        // Every other entry requires a session. A logged-out tap shows a toast and opens
        // LoginActivity instead.
        if (!UserSession.getInstance().isLoggedIn()) {
            ToastUtils.show("");
            Intent intent = new Intent(context, LoginActivity.class);
            // The launch goes through context.startActivity, and a context that is not an Activity
            // cannot start one without FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        switch (v.getId()) {
            case R.id.top_right_iv:
                startActivity(new Intent(context, MessageMainActivity.class));
                break;
            case R.id.my_money_view:
                startActivity(new Intent(context, MyMoneyMainActivity.class));
                break;
            case R.id.invite_friend_view:
                // Shows loading, then fetches static data; StaticDataCallback receives the
                // fragment and handles the result. kefu_view issues the same request.
                showDefaultLoading();
                ApiRequests.fetchStaticData(context, new StaticDataCallback(this, ""));
                break;
            case R.id.my_phone_view:
                startActivity(new Intent(context, BindPhoneActivity.class));
                break;
            case R.id.help_view:
                Intent helpIntent = new Intent(context, StaticPageActivity.class);
                helpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                helpIntent.putExtra("data_title", "");
                helpIntent.putExtra("data_type", "");
                startActivity(helpIntent);
                break;
            case R.id.kefu_center_view:
                Intent kefuIntent = new Intent(context, StaticPageActivity.class);
                kefuIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                kefuIntent.putExtra("data_title", "");
                kefuIntent.putExtra("data_type", "");
                startActivity(kefuIntent);
                break;
            case R.id.my_share_view:
                Intent shaidanIntent = new Intent(context, MyShaiDanMainActivity.class);
                shaidanIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(shaidanIntent);
                break;
            case R.id.person_view:
                Intent personIntent = new Intent(context, UserCenterActivity.class);
                personIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(personIntent);
                break;
            case R.id.chongzhi_view:
                Intent chongzhiIntent = new Intent(context, ChongZhiMainActivity.class);
                chongzhiIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(chongzhiIntent);
                break;
            case R.id.my_jing_pai_view:
                // The five bidding entries all open MyJingPaiActivity and differ only in the
                // data_type extra: 0 here, then 1 to 4 for begining_view, my_win_view,
                // wait_pay_view and wait_share_view.
                Intent allIntent = new Intent(context, MyJingPaiActivity.class);
                allIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                allIntent.putExtra("data_type", 0);
                startActivity(allIntent);
                break;
            case R.id.begining_view:
                Intent biddingIntent = new Intent(context, MyJingPaiActivity.class);
                biddingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                biddingIntent.putExtra("data_type", 1);
                startActivity(biddingIntent);
                break;
            case R.id.my_win_view:
                Intent wonIntent = new Intent(context, MyJingPaiActivity.class);
                wonIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                wonIntent.putExtra("data_type", 2);
                startActivity(wonIntent);
                break;
            case R.id.wait_pay_view:
                Intent waitPayIntent = new Intent(context, MyJingPaiActivity.class);
                waitPayIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                waitPayIntent.putExtra("data_type", 3);
                startActivity(waitPayIntent);
                break;
            case R.id.wait_share_view:
                Intent waitShareIntent = new Intent(context, MyJingPaiActivity.class);
                waitShareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                waitShareIntent.putExtra("data_type", 4);
                startActivity(waitShareIntent);
                break;

            case R.id.my_address_view:
                Intent addressIntent = new Intent(context, AddressActivity.class);
                addressIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(addressIntent);
                break;
            case R.id.kefu_view:
                showDefaultLoading();
                ApiRequests.fetchStaticData(context, new StaticDataCallback(this, ""));
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Ends a running pull-to-refresh when the fragment leaves the foreground, so the header
        // does not stay in its loading state. The null check covers a moment when the views are
        // not bound.
        if (refreshFrame != null && refreshFrame.isRefreshing()) {
            refreshFrame.refreshComplete();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Redraws from the session on each return, picking up any session change made while the
        // fragment was hidden, without a request.
        refreshUserUi();
    }
}
