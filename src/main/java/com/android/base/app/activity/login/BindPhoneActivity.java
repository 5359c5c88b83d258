/*
 * Screen for binding a phone number to the logged-in user, or unbinding it, depending on whether
 * the session user already has a tel number. initViews reads the user from UserSession and gives
 * this activity to the back, get-code and submit listeners. initData then chooses bind or unbind
 * mode and creates the countdown timer, which onDestroy cancels. initData dereferences userEntity,
 * which only initViews sets, so initViews must run first.
 */
package com.android.base.app.activity.login;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.app.base.BaseActivity;
import com.android.base.entity.UserEntity;
import com.android.base.entity.UserSession;
import com.frame.base.utils.StringUtils;
import com.frame.base.widgets.AutoMarqueeTextView;

/**
 * Title : BindPhoneActivity
 * <p>
 * Function : 绑定/解绑手机
 */
public class BindPhoneActivity extends BaseActivity {

    @Bind(R.id.btnTopReturn)        ImageView btnTopReturn;
    @Bind(R.id.topTitleTv)          AutoMarqueeTextView topTitleTv;
    @Bind(R.id.phoneEt)             EditText phoneEt;
    @Bind(R.id.signEt)              EditText signEt;
    @Bind(R.id.oncePwdEt)           EditText oncePwdEt;
    @Bind(R.id.newPwdEt)            EditText newPwdEt;
    @Bind(R.id.getCodeTv)           TextView getCodeTv;
    @Bind(R.id.submitBtn)           TextView submitBtn;
    String phone;
    String smsCode;
    /**
     * Set only in initData: true when the session user already has a tel number, false otherwise.
     */
    boolean isUnbindMode = false;
    UserEntity userEntity;
    private String phoneNumber = "";
    private String verifyCode = "";
    BindPhoneCountDownTimer countDownTimer;

    @Override protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override protected void initViews() {
        btnTopReturn.setOnClickListener(new FinishClickListener(this));
        this.userEntity = UserSession.getInstance().getUser();
        getCodeTv.setOnClickListener(new BindPhoneCodeClickListener(this));
        submitBtn.setOnClickListener(new BindPhoneSubmitListener(this));
    }



    @Override protected void initData() {
        // An empty stored tel selects bind mode with an editable phone field. Any stored number
        // selects unbind mode. If userEntity were null this call would throw, so a session user is
        // required.
        if (StringUtils.isEmpty(this.userEntity.getTel())) {
            this.isUnbindMode = false;
            this.topTitleTv.setText("绑定手机");
            this.submitBtn.setText("绑定");
            this.phoneEt.setEnabled(true);
        } else {
            this.isUnbindMode = true;
            this.topTitleTv.setText("解绑手机");
            this.submitBtn.setText("解绑");
            // In unbind mode the field shows the stored number and is disabled so it cannot be
            // edited.
            this.phoneEt.setText(UserSession.getInstance().getUser().getTel());
            this.phoneEt.setEnabled(false);
        }
        // countDownTimer stays null until this line runs.
        countDownTimer = new BindPhoneCountDownTimer(this, 60000, 1000);
    }

    @Override protected void onDestroy() {
        // The null check covers an activity destroyed before initData assigned the timer.
        // Cancelling happens before super.onDestroy, while the activity is still intact.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
