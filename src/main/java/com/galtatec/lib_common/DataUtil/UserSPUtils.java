/*
 * Reads and writes app settings in Android SharedPreferences, split across three private files
 * named by FileConstants for user info, system settings and music settings, plus the default
 * preferences file for the play_mobile flag. Each call opens its file again through the Context,
 * and each write uses its own editor. Most writes use apply, which updates memory at once and
 * saves to disk in the background, while setAllowMobile uses commit. Missing values come back as
 * the default given in each getter.
 */
package com.galtatec.lib_common.DataUtil;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_common.DataModel.personal.UserDetail;
import com.galtatec.lib_common.constant.FileConstants;

public class UserSPUtils {
    public static SharedPreferences getUserInfoSp(Context context) {
        return context.getSharedPreferences(FileConstants.UserInfo, Context.MODE_PRIVATE);
    }
    public static SharedPreferences getSystemSettingSp(Context context) {
        return context.getSharedPreferences(FileConstants.SystemSettings, Context.MODE_PRIVATE);
    }
    public static SharedPreferences getMusicSettingSp(Context context) {
        return context.getSharedPreferences(FileConstants.MusicSettings, Context.MODE_PRIVATE);
    }
    public static UserDetail getUserDetail(Context context) {
       String userDetailJson= getUserInfoSp(context).getString(FileConstants.UserDetailData,"");
        UserDetail userDetail =JSONObject.parseObject(userDetailJson,UserDetail.class);
        // Substitutes a new empty UserDetail whenever parsing gives null, so this method never
        // returns null.
        if (userDetail==null) {
           userDetail= new UserDetail();
        }
        return userDetail;
    }
    public static String getUserPhone(Context context) {
        return getUserInfoSp(context).getString(FileConstants.UserPhone, "");
    }
    public static String getToken(Context context) {
        return getUserInfoSp(context).getString(FileConstants.Token, "");
    }
    public static String getUserPass(Context context) {
        return getUserInfoSp(context).getString(FileConstants.UserPassword, "");
    }
    public static void clearUserInfo(Context context) {
        // Removes every key in the user-info file, including phone, token and password, but leaves
        // the system and music settings alone.
        SharedPreferences.Editor editor = getUserInfoSp(context).edit();//获取编辑器
        editor.clear();
        editor.apply();
    }
    public static void putUserString(Context context,String key, String value) {
        SharedPreferences.Editor editor = getUserInfoSp(context).edit();//获取编辑器
        editor.putString(key, value);
        editor.apply();
    }
    public static void putSystemBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = getSystemSettingSp(context).edit();//获取编辑器
        editor.putBoolean(key, value);
        editor.apply();
    }
    public static String getUserString(Context context, String key) {
        return getUserInfoSp(context).getString(key, "");
    }
    public static String getUserVersionSetting(Context context) {
        // These version values are stored as strings, so IsSkip defaults to the text "false"
        // rather than a boolean.
        return getSystemSettingSp(context).getString(FileConstants.IsSkip, "false");
    }
    public static String getUserVersionCode(Context context) {
        return getSystemSettingSp(context).getString(FileConstants.VersionCode, "1.0");
    }
    public static boolean getUserGuideShow(Context context) {
        // Reads a boolean, so this key has to be written with putSystemBoolean; a string stored
        // under it makes getBoolean throw ClassCastException.
        return getSystemSettingSp(context).getBoolean(FileConstants.GuideIsSkowed, false);
    }
    public static void putVersionSetting(Context context,String isSkip,String versionCode) {
        SharedPreferences.Editor editor = getSystemSettingSp(context).edit();//获取编辑器
        // Both keys go into one editor and are saved together by a single apply.
        editor.putString(FileConstants.IsSkip,isSkip);
        editor.putString(FileConstants.VersionCode,versionCode);
        editor.apply();
    }
    // 是否播放音乐
    public static boolean getAllowMobile(Context context){
        // Uses the app's default preferences file rather than any of the three FileConstants
        // files, so clearUserInfo and clearSystemSetting do not reset it.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("play_mobile", false);
    }
    public static void setAllowMobile(Context context,boolean b){
        SharedPreferences.Editor editor=PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("play_mobile",b);
        editor.commit();
    }
    public static void clearHealthAdviceInfo(Context context){
        SharedPreferences.Editor editor = getUserInfoSp(context).edit();//获取编辑器
        // Sets the entries to empty strings instead of removing them, and getUserString returns ""
        // either way.
        editor.putString(FileConstants.Zuyu_data, "");
        editor.putString(FileConstants.XieZi, "");
        editor.putString(FileConstants.YunDong_data, "");
        editor.putString(FileConstants.YingJi, "");
        editor.putString(FileConstants.Yinshi_data, "");
        editor.putString(FileConstants.Liliao_data, "");
        editor.putString(FileConstants.ChaYin, "");
        editor.apply();
    }
    /**
     * 清除音乐设定
     */
    public static void clearMusicSetting(Context context) {
        SharedPreferences.Editor editor = getMusicSettingSp(context).edit();
        // Writing 0 matches the getters' defaults, so a cleared music setting reads the same as
        // one that was never set.
        editor.putLong(FileConstants.ClockStartTime,0);
        editor.putLong(FileConstants.ClockMin,0);
        editor.apply();
    }

    /**
     * 清除系统设定
     */
    public static void clearSystemSetting(Context context) {
        SharedPreferences.Editor editor = getSystemSettingSp(context).edit();
        editor.clear();
        editor.apply();
    }
    /**
     * 音乐设定中的定时开始时间
     */
    public static long getMusicClockStartTime(Context context) {
        return getMusicSettingSp(context).getLong(FileConstants.ClockStartTime,0);
    }
    /**
     * 音乐设定中的分钟数
     */
    public static long getMusicClockSettingMin(Context context) {
        return getMusicSettingSp(context).getLong(FileConstants.ClockMin,0);
    }

    /**
     * 设定音乐播放时间显示
     */
    public static void setMusicSetting(Context context, long clock_start,long clock_min) {
        SharedPreferences.Editor editor = getMusicSettingSp(context).edit();
        // Start time and minutes are written in one editor so that both change in the same apply.
        editor.putLong(FileConstants.ClockStartTime,clock_start);
        editor.putLong(FileConstants.ClockMin,clock_min);
        editor.apply();
    }
}
