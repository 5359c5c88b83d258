/*
 * An eager static instance, shared by every caller, keeps the token and current UserEntity in
 * memory and mirrors them to private preferences, the user as a JSON string. load must run before
 * reads reflect stored data; until then the token is "" and isLoggedIn is false. Each save sets
 * the field first, then commits synchronously.
 */
package com.android.base.entity;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.frame.base.utils.StringUtils;

/**
 * Holds the logged-in user and token, persisted in the "user_info" preferences.
 */
public class UserSession {
	private String token = "";
	private UserEntity user;
	private static UserSession instance = new UserSession();

	public static UserSession getInstance() {
		return instance;
	}

	public void load(Context context) {
		SharedPreferences sharedPref = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
		String userInfo = sharedPref.getString("user_entity", "");

		// A missing token key gives "", which isLoggedIn treats as logged out.
		token = sharedPref.getString("user_token", "");
		if (StringUtils.isEmpty(userInfo)) {
			user = null;
		} else {
			// A null parse result, like an empty stored string, leaves no user.
			user = JSONObject.parseObject(userInfo, UserEntity.class);
		}
	}
	public void saveUser(Context context, UserEntity user) {
		this.user = user;
		SharedPreferences sharedPref = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		String userInfo = JSON.toJSONString(user);
		editor.putString("user_entity", userInfo);
		editor.commit();
	}

	public void saveToken(Context context, String token) {
		this.token = token;
		SharedPreferences sharedPref = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString("user_token", token);
		editor.commit();
	}

	public String getToken() {
		return token;
	}

	/**
	 * Wiping every key and then saving "" and null also resets the in-memory fields, which
	 * editor.clear alone would leave holding the old session.
	 */
	public void clear(Context context) {
		SharedPreferences sharedPref = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.clear();
		editor.commit();
		saveToken(context, "");
		saveUser(context, null);
	}

	/**
	 * Lazily returns a blank UserEntity instead of null; it stays in memory and is not written to
	 * preferences until saveUser runs.
	 */
	public UserEntity getUser() {
		if (user == null) {
			user = new UserEntity();
		}
		return user;
	}

	/**
	 * Login state depends on the token alone, so a stored user with an empty token still counts as
	 * logged out.
	 */
	public boolean isLoggedIn() {
		return !StringUtils.isEmpty(token);
	}


}
