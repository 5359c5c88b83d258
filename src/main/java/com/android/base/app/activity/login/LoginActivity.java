/*
 * Login screen offering password login and third-party login through ShareSDK platforms. initViews
 * gives this activity to one listener per control, and initData stores the handler from getHandler
 * in loginHandler. handleMessage reacts to authorization results. For what 2 and 3 it clears
 * platformToken and shows a toast. For 4 it sends the platform user's id, token, name and icon,
 * plus the JPush registration id, to ApiRequests.thirdPartyLogin. A close_login_activity event
 * posts refresh_user_info, hides the keyboard and finishes.
 */
package com.android.base.app.activity.login;

import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.android.base.R;
import com.android.base.app.base.BaseActivity;
import com.android.base.http.ApiRequests;
import com.frame.base.utils.StringUtils;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Title : LoginActivity
 * <p>
 * Function :用户登陆界面
 */
public class LoginActivity extends BaseActivity {


  @Bind(R.id.btnTopReturn) ImageView btnTopReturn;
  @Bind(R.id.topRightTv) TextView topRightTv;
  @Bind(R.id.phoneEt) EditText phoneEt;
  @Bind(R.id.pwdEt) EditText pwdEt;
  @Bind(R.id.forgetPwdTv) TextView forgetPwdTv;
  @Bind(R.id.loginTv) TextView loginTv;
  @Bind(R.id.checkIv) ImageView checkIv;
  @Bind(R.id.ruleView) TextView ruleView;
  @Bind(R.id.weixinLg) TextView weixinLg;
  @Bind(R.id.qqLg) TextView qqLg;
  /**
   * Package-private so listeners in this package can reach it; in this class it is only ever reset
   * to empty.
   */
  String platformToken = "";
  Handler loginHandler;
  private String platformUserId = "";
  private String platformUserName = "";
  private String platformUserIcon = "";
  /**
   * Starts true; package-private so listeners holding this activity can read or change it.
   */
  boolean isAgreed = true;
  PlatformActionListener platformListener = new LoginPlatformActionListener(this);

  @Override
  protected int getLayoutId() {
    return R.layout.activity_login;
  }

  /**
   * The Subscriber annotation makes EventBus deliver events posted with the close_login_activity
   * tag here; the event object itself is ignored.
   */
  @Subscriber(tag = "close_login_activity")
  private void closeAct(Object object) {
    EventBus.getDefault().post(new Object(), "refresh_user_info");
    //隐藏软键盘
    InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
    // hideSoftInputFromWindow needs a window token from the focused view. The keyboard is
    // therefore hidden only when some view has focus, which avoids calling getWindowToken on null.
    if (imm.isActive() && this.getCurrentFocus() != null) {
      imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
    }
    finish();
  }

  @Override
  protected void initViews() {
    this.btnTopReturn.setOnClickListener(new LoginCloseListener(this));
    this.topRightTv.setOnClickListener(new LoginRegisterListener(this));
    this.forgetPwdTv.setOnClickListener(new LoginForgetPwdListener(this));
    this.loginTv.setOnClickListener(new LoginSubmitListener(this));
    this.weixinLg.setOnClickListener(new LoginWechatListener(this));
    this.qqLg.setOnClickListener(new LoginQzoneListener(this));
    this.checkIv.setOnClickListener(new LoginAgreementToggleListener(this));
    this.ruleView.setOnClickListener(new LoginStaticPageListener(this));
  }

  @Override
  public void handleMessage(Message msg) {
    // Any what value other than 2, 3 or 4 is ignored.
    switch (msg.what) {

      case 2: {
        platformToken = "";

        Toast.makeText(this, "取消授权", Toast.LENGTH_SHORT).show();

      }
      break;
      case 3: {
        platformToken = "";

        Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
      }
      break;
      // 成功
      case 4: {
        Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT).show();

        // 获取用户资料
        Object[] objs = (Object[]) msg.obj;
        // msg.obj must be an Object array holding the platform name at index 0 and a HashMap at
        // index 1, or these casts throw ClassCastException.
        final String platform = (String) objs[0];
        @SuppressWarnings("unchecked")
        HashMap<String, Object> resData = (HashMap<String, Object>) objs[1];
        //判断指定平台对象是否存在
        Platform pf = ShareSDK.getPlatform(platform);
        // If ShareSDK has no platform by that name, nothing further happens: no loading indicator,
        // no request and no toast.
        if (pf != null) {
          platformUserId = pf.getDb().getUserId();
          platformUserName = pf.getDb().getUserName();
          platformUserIcon = pf.getDb().getUserIcon();
          // The request is made only for a non-empty user id read from the platform's local store
          // (getDb), and a loading indicator is shown first. An empty id gives the failure toast
          // instead.
          if (!StringUtils.isEmpty(platformUserId)) {
            showLoading("登陆中...");
            ApiRequests.thirdPartyLogin(this.context, platformUserId, platformToken,
                    platformUserName, platformUserIcon, JPushInterface.getRegistrationID(this.context),
                    new LoginCallback(this));
          } else {
            Toast.makeText(this, "登陆失败", Toast.LENGTH_SHORT).show();
          }
        }
      }
      break;
    }
  }

  @Override
  protected void initData() {
    // loginHandler is set only here, so it is null before initData runs.
    this.loginHandler = this.getHandler();
  }

  @Override
  protected void onDestroy() {
    // Uses the same focus check as closeAct before hiding the keyboard.
    InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
    if (imm.isActive() && this.getCurrentFocus() != null) {
      imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
    }
    super.onDestroy();
  }
}
