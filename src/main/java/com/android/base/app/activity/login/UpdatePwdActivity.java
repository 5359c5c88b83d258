/*
 * Password-setting screen. initViews wires the back and submit listeners and reads the reset token
 * from the launching intent's data_token extra. initData sets the title.
 */
package com.android.base.app.activity.login;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.app.base.BaseActivity;
import com.frame.base.widgets.AutoMarqueeTextView;

/**
 * Title : UpdatePwdActivity
 * <p>
 * Function :设置密码
 */
public class UpdatePwdActivity extends BaseActivity {

  @Bind(R.id.btnTopReturn)
  ImageView btnTopReturn;
  @Bind(R.id.topTitleTv)
  AutoMarqueeTextView topTitleTv;
  @Bind(R.id.newPwdEt)
  EditText newPwdEt;
  @Bind(R.id.oncePwdEt)
  EditText oncePwdEt;
  @Bind(R.id.submitTv)
  TextView submitTv;
  /**
   * Null when the launching intent has no data_token extra, because getStringExtra returns null
   * for a missing key.
   */
  private String resetToken;


  @Override
  protected int getLayoutId() {
    return R.layout.activity_update_pwd;
  }

  @Override
  protected void initViews() {
    this.btnTopReturn.setOnClickListener(new UpdatePwdCloseListener(this));
    // Read before the submit listener is attached, so the token is already set by the time a
    // submit click can be handled.
    this.resetToken = this.getIntent().getStringExtra("data_token");
    this.submitTv.setOnClickListener(new UpdatePwdSubmitListener(this));
  }

  @Override
  protected void initData() {
    this.topTitleTv.setText("设置密码");
  }
}
