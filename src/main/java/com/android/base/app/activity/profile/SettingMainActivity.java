/*
 * Shows the settings screen with rows for help, service terms, password, about, cache clearing and
 * version check, plus a login or logout button. initViews sets the title and attaches one click
 * listener per row. initData fills the cache size and version labels once. onResume relabels the
 * login button from the session state each time the screen comes back.
 */
package com.android.base.app.activity.profile;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.app.base.BaseActivity;
import com.android.base.entity.UserSession;
import com.frame.base.utils.AppUtil;
import com.frame.base.utils.CacheUtils;
import com.frame.base.widgets.AutoMarqueeTextView;

public class SettingMainActivity extends BaseActivity {

    @Bind(R.id.btn_top_return)
    ImageView btnTopReturn;
    @Bind(R.id.top_title_tv)
    AutoMarqueeTextView topTitleTv;
    @Bind(R.id.normal_question_view)
    RelativeLayout normalQuestionView;
    @Bind(R.id.service_view)
    RelativeLayout serviceView;
    @Bind(R.id.updatepwd_view)
    RelativeLayout updatepwdView;
    @Bind(R.id.cursh_tv)
    TextView cacheSizeTv;
    @Bind(R.id.clear_cursh_view)
    RelativeLayout clearCacheView;
    @Bind(R.id.about_view)
    RelativeLayout aboutView;
    @Bind(R.id.lg_or_out_btn)
    TextView lgOrOutBtn;
    @Bind(R.id.check_up_view)
    RelativeLayout checkUpView;
    @Bind(R.id.version_tv)
    TextView versionTv;

    @Override
    protected void initViews() {
        topTitleTv.setText("设置");
        btnTopReturn.setOnClickListener(new SettingBackClickListener(SettingMainActivity.this));
        updatepwdView.setOnClickListener(new NoOpClickListener(SettingMainActivity.this));
        aboutView.setOnClickListener(new AboutUsClickListener(SettingMainActivity.this));
        normalQuestionView.setOnClickListener(new CustomerServiceClickListener(SettingMainActivity.this));
        serviceView.setOnClickListener(new ServiceAgreementClickListener(SettingMainActivity.this));
        clearCacheView.setOnClickListener(new ClearCacheClickListener(SettingMainActivity.this));
        lgOrOutBtn.setOnClickListener(new LogoutClickListener(SettingMainActivity.this));
        checkUpView.setOnClickListener(new CheckVersionClickListener(SettingMainActivity.this));
    }

    @Override
    protected void initData() {
        // If reading the cache size throws, the stack trace is printed and the label falls back to
        // 0K instead of staying blank.
        try {
            String cacheSize = CacheUtils.getCacheSize(context);
            cacheSizeTv.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
            cacheSizeTv.setText("0K");
        }
        String version = AppUtil.getVersionName(context);
        // The version name is shown with a V. prefix, so a version name of 2.1.0 is displayed as
        // V.2.1.0.
        versionTv.setText("V." + version);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_main_xml;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, not just once, so the label updates after the user logs in or
        // out elsewhere and comes back; a logged-in session shows 退出登录, otherwise 登录.
        if (UserSession.getInstance().isLoggedIn()) {
            lgOrOutBtn.setText("退出登录");
        } else {
            lgOrOutBtn.setText("登录");
        }
    }
}
