/*
 * Checks the new password and its confirmation in order and shows a toast for the first failed
 * check. The checks are: present, at least 6 characters after trimming, accepted by
 * isValidPassword, confirmation present, then equal.
 */
package com.android.base.app.activity.login;

import android.view.View;

import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;

class UpdatePwdSubmitListener implements View.OnClickListener {
	UpdatePwdActivity activity;
	
	UpdatePwdSubmitListener(UpdatePwdActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		String newPwd = activity.newPwdEt.getText().toString().trim();
		String oncePwd = activity.oncePwdEt.getText().toString().trim();
		if (StringUtils.isEmpty(newPwd)){
			ToastUtils.show("");
		}else if(newPwd.length() < 6){
			ToastUtils.show("密码过于简单");
		}else if(!StringUtils.isValidPassword(newPwd)){
			ToastUtils.show("");
		}else if (StringUtils.isEmpty(oncePwd)){
			ToastUtils.show("");
		}else if (!newPwd.equals(oncePwd)){
			ToastUtils.show("两次密码不一致");
		}
	}

}
