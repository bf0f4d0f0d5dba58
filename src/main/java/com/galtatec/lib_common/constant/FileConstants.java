/*
 * Holds the string names under which user data, advice data, settings, login details and flags are
 * kept.
 */
package com.galtatec.lib_common.constant;

/**
 * The fields are public static but not final. They are read at runtime rather than inlined, and
 * any assignment elsewhere changes the name for all later readers.
 */
public class FileConstants {
    //文件名
    public static String UserInfo = "HYG";
    public static String ChaYin = "Advice_ChaYin";
    public static String XieZi = "Advice_XieZi";
    public static String Yinshi_data = "Advice_ShanShi";
    public static String Zuyu_data = "Advice_YaoYu";
    public static String YunDong_data = "Advice_YunDong";
    public static String Liliao_data = "Advice_AiJiu";
    public static String YingJi = "Advice_YingJi";
    public static String HeadIcon = "headIcon";
    public static String SickParent = "SickParent";
    public static String MusicSettings = "Music";
    public static String ClockStartTime = "clock_start_time";
    public static String ClockMin = "min";
    public static String SystemSettings = "SystemSetUp";
    public static String HasReport = "HasReport";
    public static String IsSkip = "IsSkip";
    public static String GuideIsSkowed = "guide";
    public static String UserDetailData = "UserDetailData"; //用户信息详情数据
    public static String UserPhone = "phone"; //用户手机号
    public static String UserPassword = "password";
    public static String Token = "token";
    public static String VersionCode = "versionCode";
}
