/*
 * Password recovery screen. initViews attaches the back, get-code and submit listeners, each
 * constructed with this activity. initData then sets the title and creates the countdown timer.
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
 * Title : ForgetPwdActivity
 * <p>
 * Function :找回密码
 */
public class ForgetPwdActivity extends BaseActivity {

    @Bind(R.id.btnTopReturn)
    ImageView btnTopReturn;
    @Bind(R.id.topTitleTv)
    AutoMarqueeTextView topTitleTv;
    @Bind(R.id.phoneEt)
    EditText phoneEt;
    @Bind(R.id.signEt)
    EditText signEt;
    @Bind(R.id.oncePwdEt)
    EditText oncePwdEt;
    @Bind(R.id.newPwdEt)
    EditText newPwdEt;
    @Bind(R.id.getCodeTv)   TextView getCodeTv;
    @Bind(R.id.submitTv)    TextView submitTv;
    /**
     * These fields and countDownTimer are package-private, so the listeners in this package that
     * hold this activity can read and write them.
     */
    String smsCode;
    String confirmPassword;
    String phone;
    String newPassword;
    ForgetPwdCountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initViews() {
        btnTopReturn.setOnClickListener(new ForgetPwdCloseListener(this));
        getCodeTv.setOnClickListener(new ForgetPwdCodeClickListener(this));
        submitTv.setOnClickListener(new ForgetPwdSubmitListener(this));
    }


    @Override
    protected void initData() {
        this.topTitleTv.setText("找回密码");
        // Created after the title is set; countDownTimer is null until initData runs.
        countDownTimer = new ForgetPwdCountDownTimer(this, 60000, 1000);
    }
}
