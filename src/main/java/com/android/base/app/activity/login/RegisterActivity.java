/*
 * Registration screen. initViews attaches the back, submit, get-code, agreement-toggle and
 * service-agreement listeners, each constructed with this activity, and initData creates the
 * countdown timer. Its package-private fields let those listeners and SendCodeCallback read and
 * change the activity's state. For example, SendCodeCallback starts countDownTimer and disables
 * getCodeTv once a code is sent.
 */
package com.android.base.app.activity.login;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.app.base.BaseActivity;

/**
 * Title : RegisterActivity
 * <p>
 * Function :用户注册
 */
public class RegisterActivity extends BaseActivity {

  @Bind(R.id.btnTopReturn)
  ImageView btnTopReturn;
  @Bind(R.id.phoneEt)
  EditText phoneEt;
  @Bind(R.id.submitBtn)
  TextView submitBtn;
  @Bind(R.id.signEt)
  EditText signEt;
  @Bind(R.id.getCodeTv)
  TextView getCodeTv;
  @Bind(R.id.newPwdEt)
  EditText newPwdEt;
  @Bind(R.id.oncePwdEt)
  EditText oncePwdEt;
  @Bind(R.id.checkIv)
  ImageView checkIv;
  @Bind(R.id.ruleView)
  TextView ruleView;
  @Bind(R.id.pushCodeEt)
  EditText pushCodeEt;
  String smsCode;
  String confirmPassword;
  String password;
  /**
   * Starts true; like the other state fields it is package-private, so listeners holding this
   * activity can change it.
   */
  boolean isAgreed = true;
  RegisterCountDownTimer countDownTimer;
  String pendingToken;
  String phone;
  String pushCode;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_register;
  }


  @Override
  protected void initViews() {
    this.btnTopReturn.setOnClickListener(new BackClickListener(this));
    this.submitBtn.setOnClickListener(new SubmitClickListener(this));
    this.getCodeTv.setOnClickListener(new GetCodeClickListener(this));
    this.checkIv.setOnClickListener(new AgreeCheckClickListener(this));
    ruleView.setOnClickListener(new ServiceAgreementClickListener(this));
  }

  @Override
  protected void initData() {
    // SendCodeCallback calls countDownTimer.start(), so this must have run before a code request
    // succeeds.
    countDownTimer = new RegisterCountDownTimer(this, 60000, 1000);
  }

}
