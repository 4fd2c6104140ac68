/*
 * Stores the logged-in user's fields as Strings in the private "user_info" SharedPreferences file.
 * Every getter and setter goes through get and set with a fixed key, so reads and writes of the
 * same field must use the same key string.
 */
package com.ixvera.supershopping.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 登录用户信息，保存在 SharedPreferences 中。
 */
public class PreferenceProvider {

    private final SharedPreferences mPreferences;

    public PreferenceProvider(Context context) {
        mPreferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    private String get(String key) {
        // A missing key reads as "", never null, which LoginCheckUtils relies on to treat an
        // absent token as logged out.
        return mPreferences.getString(key, "");
    }

    private void set(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after a set sees the new value.
        mPreferences.edit().putString(key, value).apply();
    }

    public String getToken() {
        return get("token");
    }

    public void setToken(String token) {
        set("token", token);
    }

    public String getUId() {
        return get("uid");
    }

    public void setUId(String uid) {
        set("uid", uid);
    }

    public String getMobile() {
        return get("mobile");
    }

    public void setMobile(String mobile) {
        set("mobile", mobile);
    }

    public String getUserName() {
        return get("userName");
    }

    public void setUserName(String userName) {
        set("userName", userName);
    }

    public String getPhoto() {
        return get("photo");
    }

    public void setPhoto(String photo) {
        set("photo", photo);
    }

    public String getRealAuth() {
        return get("realAuth");
    }

    public void setRealAuth(String realAuth) {
        set("realAuth", realAuth);
    }

    public void setIsPayPwd(String isPayPwd) {
        set("isPayPwd", isPayPwd);
    }

    public void setIsBindWx(String isBindWx) {
        set("isBindWx", isBindWx);
    }

    public void clear() {
        // Removes every key in the file, including isPayPwd and isBindWx, which have setters here
        // but no getters.
        mPreferences.edit().clear().apply();
    }
}
