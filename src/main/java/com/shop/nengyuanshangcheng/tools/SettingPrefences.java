/*
 * Singleton wrapper around one private SharedPreferences file named after the package plus
 * "_preferences". It stores login state, user profile strings, coordinates and a banner string
 * under fixed keys, and also offers generic string and int accessors. MyApplication.context must
 * be set before the first getIntance call, because the constructor reads it. Setters use apply,
 * which updates memory at once and writes to disk later. clearPrefences uses commit and blocks
 * until the write is done. Getters return a fallback, mostly the empty string, when a key was
 * never written.
 */
package com.shop.nengyuanshangcheng.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.shop.nengyuanshangcheng.base.MyApplication;

public class SettingPrefences {
    /**
     * Both fields are static. The private constructor fills mSharedPreferences as a side effect,
     * and getIntance checks that field.
     */
    private static SettingPrefences mPreferenceUtil;
    private static SharedPreferences mSharedPreferences;

    //token
    private static final String KEY_USER_TOKEN = "key.user.token";
    //id
    private static final String KEY_USER_ID = "key.user.id";
    //用户名
    private static final String KEY_USER_NAME = "key.user.username";
    //昵称
    private static final String KEY_USER_NickName = "key.user.nickname";
    //密码
    private static final String KEY_USER_PWD = "key.user.userpwd";
    //签名
    private static final String KEY_USER_SIGN = "key.user.sign";

    private static final String KEY_USER_AUTHENTICATION = "key.user.isAuthentication";

    private static final String KEY_USER_ROOM_ID = "key.user.roomid";
    //是否登录
    private static final String KEY_USER_ISLOGIN = "key.user.islogin";

    private static final String KEY_USER_TYPE = "key.user.type";

    private static final String KEY_USER_ADDRESS = "key.user.address";
    private static final String KEY_TEL = "key.user.tel";

    private static final String KEY_HOME_BANNER = "key.banner";

    private static final String LAT = "user.lat";
    private static final String LON = "user.lon";

    private SettingPrefences() {
        // The file name follows the same package-plus-"_preferences" pattern that
        // PreferenceManager uses for default preferences.
        mSharedPreferences = MyApplication.context.getSharedPreferences(MyApplication.context.getApplicationInfo().packageName + "_preferences", Context.MODE_PRIVATE);
    }

    public static SettingPrefences getIntance() {
        // A new instance is made only while mSharedPreferences is still null. After the first
        // construction, every call returns the stored instance.
        if (mSharedPreferences == null)
            mPreferenceUtil = new SettingPrefences();
        return mPreferenceUtil;
    }

    public void clearPrefences() {
        if (mSharedPreferences == null) {
            return;
        }
        // clear removes every key in the file, including keys written through setStringValue and
        // setIntValue. commit writes synchronously before returning.
        mSharedPreferences.edit().clear().commit();
    }

    public void setTokenValue(String value) {
        // Every setter follows this pattern: apply makes the value visible to the matching getter
        // at once, even before the disk write finishes.
        mSharedPreferences.edit().putString(KEY_USER_TOKEN, value).apply();
    }

    public String getTokenValue() {
        // Unlike the other string getters, this one returns a non-empty fallback when no token was
        // stored, so callers cannot find a missing token by checking for empty.
        return mSharedPreferences.getString(KEY_USER_TOKEN, "111");
    }


    public void setTypeValue(String value) {
        mSharedPreferences.edit().putString(KEY_USER_TYPE, value).apply();
    }

    public String getTypeValue() {
        return mSharedPreferences.getString(KEY_USER_TYPE, "");
    }

    public void setAddress(String value) {
        mSharedPreferences.edit().putString(KEY_USER_ADDRESS, value).apply();
    }

    public String getAddress() {
        return mSharedPreferences.getString(KEY_USER_ADDRESS, "");
    }

    public void setTel(String value) {
        mSharedPreferences.edit().putString(KEY_TEL, value).apply();
    }

    public String getTel() {
        return mSharedPreferences.getString(KEY_TEL, "");
    }


    public void setSignValue(String value) {
        mSharedPreferences.edit().putString(KEY_USER_SIGN, value).apply();
    }

    public String getSignValue() {
        return mSharedPreferences.getString(KEY_USER_SIGN, "");
    }

    public void setIDValue(String value) {
        mSharedPreferences.edit().putString(KEY_USER_ID, value).apply();
    }

    public String getIDValue() {
        return mSharedPreferences.getString(KEY_USER_ID, "");
    }

    public void setCompany(String value) {
        // From here on several getters and setters use literal keys instead of the constants
        // above. A reader elsewhere must spell the same literal to reach the value.
        mSharedPreferences.edit().putString("KEY_USER_company", value).apply();
    }

    public String getCompany() {
        return mSharedPreferences.getString("KEY_USER_company", "");
    }

    public void setCompanyName(String value) {
        mSharedPreferences.edit().putString("KEY_USER_companyName", value).apply();
    }

    public String getCompanyName() {
        return mSharedPreferences.getString("KEY_USER_companyName", "");
    }


    public void setUsername(String value) {
        mSharedPreferences.edit().putString(KEY_USER_NAME, value).apply();
    }

    public String getUserName() {
        return mSharedPreferences.getString(KEY_USER_NAME, "");
    }


    public void setPwd(String value) {
        mSharedPreferences.edit().putString(KEY_USER_PWD, value).apply();
    }

    public String getPwd() {
        return mSharedPreferences.getString(KEY_USER_PWD, "");
    }

    public void setHead(String value) {
        // The literal "KEY_USER_PWD_CAR" differs from the value of KEY_USER_PWD, so setHead and
        // setPwd never overwrite each other.
        mSharedPreferences.edit().putString("KEY_USER_PWD_CAR", value).apply();
    }

    public String getHead() {
        return mSharedPreferences.getString("KEY_USER_PWD_CAR", "");
    }

    public void setNameCar(String value) {
        mSharedPreferences.edit().putString("KEY_USER_NNN_CAR", value).apply();
    }

    public String getNameCar() {
        return mSharedPreferences.getString("KEY_USER_NNN_CAR", "");
    }

    public void setNickName(String value) {
        mSharedPreferences.edit().putString(KEY_USER_NickName, value).apply();
    }

    public String getNickName() {
        return mSharedPreferences.getString(KEY_USER_NickName, "");
    }

    public void setCarId(String value) {
        // Stored under KEY_USER_ROOM_ID, so setCarId and getCarId share that single slot.
        mSharedPreferences.edit().putString(KEY_USER_ROOM_ID, value).apply();
    }

    public String getCarId() {
        return mSharedPreferences.getString(KEY_USER_ROOM_ID, "");
    }

    public void setGuideSeen(Boolean value) {
        // Stored under the literal key "ispeiwan". getGuideSeen returns false until this is
        // called.
        mSharedPreferences.edit().putBoolean("ispeiwan", value).apply();
    }

    public boolean getGuideSeen() {
        return mSharedPreferences.getBoolean("ispeiwan", false);
    }

    public void setIsLoginValue(Boolean value) {
        mSharedPreferences.edit().putBoolean(KEY_USER_ISLOGIN, value).apply();
    }

    public void setIsAuthentication(Boolean value) {
        mSharedPreferences.edit().putBoolean(KEY_USER_AUTHENTICATION, value).apply();
    }

    public boolean getIsLoginValue() {
        // The login and authentication flags both default to false, so a fresh install reads as
        // logged out.
        return mSharedPreferences.getBoolean(KEY_USER_ISLOGIN, false);
    }

    public boolean getIsAuthentication() {
        return mSharedPreferences.getBoolean(KEY_USER_AUTHENTICATION, false);
    }

    /**
     * 存储String
     */
    public void setStringValue(String key, String value) {
        // These generic accessors use the same file as the fixed keys. A caller key equal to one
        // of the constants' values reads or writes that same entry.
        mSharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * 读取String
     */
    public String getStringValue(String key) {
        return mSharedPreferences.getString(key, "");
    }

    public void setIntValue(String key, int value) {
        mSharedPreferences.edit().putInt(key, value).apply();
    }

    public int getIntValue(String key) {
        // Returns 0 for a missing key. SharedPreferences throws ClassCastException if the key
        // holds a value of another type, such as a string.
        return mSharedPreferences.getInt(key, 0);
    }

    public void setLat(String value) {
        mSharedPreferences.edit().putString(LAT, value).apply();
    }

    public String getLat() {
        // Latitude and longitude are kept as strings. The "0.0" fallback still parses as a number
        // when nothing was stored.
        return mSharedPreferences.getString(LAT, "0.0");
    }

    public void setLon(String value) {
        mSharedPreferences.edit().putString(LON, value).apply();
    }

    public String getLon() {
        return mSharedPreferences.getString(LON, "0.0");
    }

    public void setBanner(String value) {
        mSharedPreferences.edit().putString(KEY_HOME_BANNER, value).apply();
    }

    public String getBanner() {
        // The banner is one opaque string. Its format is whatever the caller of setBanner wrote.
        return mSharedPreferences.getString(KEY_HOME_BANNER, "");
    }

}
