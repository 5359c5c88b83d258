/*
 * Runs the launch screen: it prepares a three-page guide adapter, shows the welcome background,
 * asks for permissions and then checks the network. With a network, it shows a loading view and
 * requests the server time through ServerTimeCallback. Without one, it shows a one-button dialog
 * whose listeners hold this activity. goToHome moves on to HomeActivity.
 */
package com.android.base;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.base.adapter.WelcomeFragmentAdapter;
import com.android.base.app.base.BaseFragmentActivity;
import com.android.base.http.ApiRequests;
import com.flyco.dialog.widget.NormalDialog;
import com.frame.base.utils.NetworkUtils;
import com.frame.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseFragmentActivity {

    @Bind(R.id.welcome_bg)
    RelativeLayout welcomeBg;
    @Bind(R.id.ll_director)
    LinearLayout director;
    @Bind(R.id.welcome_pager)
    ViewPager welcomePager;
    @Bind(R.id.guid_view)
    RelativeLayout guidView;
    @Bind(R.id.btn_skip)
    TextView timeTv;
    @Bind(R.id.welcome)
    ImageView welcomeIv;

    WelcomeFragmentAdapter guidePagerAdapter;
    /**
     * Drawable ids for the guide pages, added in order in initViews and passed to the adapter.
     */
    private List<Integer> guideImages = new ArrayList<>();
    SkipCountDownTimer countdownTask;
    NormalDialog exitDialog;
    /**
     * Chooses between showing the guide pager and the welcome background; initData sets it to
     * false before reading it.
     */
    boolean guideEnabled = false;


    @Override
    protected void initViews() {
        guideImages.add(R.drawable.i1);
        guideImages.add(R.drawable.i2);
        guideImages.add(R.drawable.i3);
        guidePagerAdapter = new WelcomeFragmentAdapter(getSupportFragmentManager(), guideImages);
        timeTv.setOnClickListener(new WelcomeSkipClickListener(this));
    }

    @Override
    protected void initData() {
        guideEnabled = false;
        if (guideEnabled) {
            guidView.setVisibility(View.VISIBLE);
            welcomeBg.setVisibility(View.GONE);
        } else {
            guidView.setVisibility(View.GONE);
            welcomeBg.setVisibility(View.VISIBLE);
        }
        // Only a true result continues here; otherwise the network check waits for
        // onRequestPermissionsResult.
        boolean ready = requestAppPermissions();
        if (ready) {
            checkNetwork();
        }
    }

    final void checkNetwork() {
        if (!NetworkUtils.isAvailable(context)) {//无网络
            dismissLoading();
            exitDialog = new NormalDialog(this);
            // The dialog ignores touches outside it, so it has to be closed through its button or
            // its key listener.
            exitDialog.setCanceledOnTouchOutside(false);
            exitDialog.btnNum(1);
            exitDialog.btnText("");
            exitDialog.content("网络不可用,请检查您的网络？")
                    .title("")
                    .contentTextSize(16f)
                    .style(NormalDialog.STYLE_ONE)
                    .titleTextSize(18f)
                    .show();
            exitDialog.setOnBtnClickL(new WelcomeExitConfirmListener(this));
            exitDialog.setOnKeyListener(new WelcomeBackKeyListener(this));
        } else {
            showDefaultLoading();
            ApiRequests.fetchSystemTime(new ServerTimeCallback(this));
        }
    }

    /**
     * Builds a two-button dialog that ignores outside touches. The first button goes to
     * WelcomeCancelExitListener, the second to WelcomeRetryListener, and keys go to
     * WelcomeExitKeyListener.
     */
    final void showExitDialog() {
        exitDialog = new NormalDialog(this);
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.btnNum(2);
        exitDialog.content("").title("")
                .btnText("", "").contentTextSize(16f)
                .style(NormalDialog.STYLE_ONE).titleTextSize(18f).show();
        exitDialog.setOnBtnClickL(new WelcomeCancelExitListener(this),
                new WelcomeRetryListener(this));
        exitDialog.setOnKeyListener(new WelcomeExitKeyListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    public void goToHome() {
        navigateTo(HomeActivity.class, true);
    }

    @Override
    protected void onDestroy() {
        // The null check lets the screen be destroyed before any countdown exists.
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2 is handled here: granted permissions lead to the network check, and
        // anything else finishes the screen. Other codes get only the base class handling above.
        if (requestCode == 2) {
            if (hasPermissions()) {
                checkNetwork();
            } else {
                ToastUtils.show("");
                finish();
            }
        }
    }
}
