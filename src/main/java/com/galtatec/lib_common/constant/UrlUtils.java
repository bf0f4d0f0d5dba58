/*
 * Gathers the server bases and API paths used for network requests. Two bases come from JVM system
 * properties with built-in defaults. Many endpoints are built by appending a path to DomainUrl or
 * to the web base, while the rest are bare relative paths with no host that need a base prepended.
 * Endpoints ending in "=" expect a value appended as a query parameter.
 */
package com.galtatec.lib_common.constant;

public class UrlUtils {
    /**
     * System.getProperty runs once, when the class is initialised, so setting wisdomhealth.server
     * later changes neither this field nor any endpoint already built from it. The value must end
     * with a slash because paths are appended directly: a base ending in a slash plus
     * music_store/music_list gives base/music_store/music_list, but without the slash the last
     * base segment and music_store run together.
     */
    public static final String DomainUrl = System.getProperty("wisdomhealth.server", "http://api.sample-host.example/hzy/");

    /* 应用更新检查服务（ThirdSDK.PuGongYing 读取）：GET UpdateUrl + "check?appKey=..&buildVersion=<versionCode>"，见 stubs/server/README.md */
    public static final String UpdateUrl = System.getProperty("wisdomhealth.update", "https://www.pgyer.com/apiv2/app/");

    /**
     * DoWEBUrl is a fixed literal, unlike the two bases above it, so no system property can change
     * it.
     */
    public static final String DoWEBUrl = "http://web.sample-host.example";

    /*服务协议*/
    public static final String AgreementUrl = "https://web.sample-host.example/med/userprivacy.html";

    /*隐私政策更新接口*/
    public static final String PrivacyAddr = "system/version";

    /*隐私政策URL地址*/
    public static final String PrivacyUrl = "http://web.sample-host.example/med/privacy.html";

    public static final String PrivacyGSUrl = "http://203.0.113.10/#/cl-privacy";

    /**
     * WEBUrl ends with a hash and a slash. Pages appended to it, such as music-detail or
     * test-list, therefore land in the fragment after the hash.
     */
    public static final String WEBUrl = "http://web.sample-host.example/wechatmp/dist/#/";

    /**
     * These three account-cancel paths, like the other constants here without a DomainUrl or
     * WEBUrl prefix, are relative and need a base prepended.
     */
    public static final String CANCEL_ACCOUNT = "user/cancel";
    public static final String COMPARE_SMSCODE_CANCEL = "user/cancel/smscode";
    public static final String GET_SMSCODE_CANCEL = "user/smscode/cancel";


    /**
     * Fields built from DomainUrl are not compile-time constants, so they are computed during
     * class initialisation in declaration order. DomainUrl is declared above every field that uses
     * it, so these concatenations see its value.
     */
    public static final String MUSIC_LIST = DomainUrl + "music_store/music_list"; //流音列表
    public static final String LIST_FAVORITE = DomainUrl + "my_music/list_favorite"; //查询流音收藏列表
    public static final String ADD_FAVORITE = DomainUrl + "my_music/add_favorite"; //添加单个流音收藏

    public static final String ADD_FAVORITE_MULTI = DomainUrl + "my_music/add_favorite_multi"; //添加多个流音收藏
    public static final String REMOVE_FAVORITE = DomainUrl + "my_music/remove_favorite";//取消单个收藏
    public static final String REMOVE_FAVORITE_MULTI = DomainUrl + "my_music/remove_favorite_multi"; //取消多个收藏
    public static final String DOWNLOAD = DomainUrl + "my_music/download"; //下载流音主接口
    public static final String Recommended_MUSIC = DomainUrl + "my_music/healing_recommend_music"; //疗愈推荐流音
    /**
     * The banner paths have no DomainUrl prefix, unlike the music entries around them, so they
     * hold only a relative path.
     */
    public static final String BANNER_LIST = "banner/list"; //banner列表
    public static final String BANNER_DETAIL = "banner/detail"; //banner详情
    public static final String NEW_CATEGORY_LIST = DomainUrl + "music_store/new_category_list";//获取新的一级音乐分类
    public static final String NEW_CATEGORY_LIST_Two = DomainUrl + "music_store/level_two_cate";//获取新的二级级音乐分类
    public static final String NEW_CATEGORY_LIST_Three = DomainUrl + "music_store/level_three_cate";//获取新的三级级音乐分类

    public static final String CATEGORY_LIST = DomainUrl + "music_store/category_list"; //获取流音分类
    public static final String DOC_LIST = DomainUrl + "music_doc/doc_list"; //疗愈大讲堂
    public static final String CATE_LIST = DomainUrl + "music_doc/new_cate_list"; //疗愈大讲堂分类
    /**
     * CATE_DOC ends with docId= so a document id is appended to form the page address; for
     * example, CATE_DOC + 42 ends in music-detail?docId=42. It is built on WEBUrl, not DomainUrl.
     */
    public static final String CATE_DOC = WEBUrl + "music-detail?docId=";
    //获取疗愈剩余时间设置的剩余时间
    public static final String Get_Music_Days = DomainUrl + "listen_days/getdays"; //音乐剩余天数

    //获取当前数据
    public static final String Testting_Result_Get = DomainUrl + "music_healing_ques/detail";
    //保存当前测试结果
    public static final String Testting_Result_Save = DomainUrl + "music_healing_ques/save";
    //获取推荐流音
    public static final String Change_Recommended_MUSIC = DomainUrl + "my_music/change_recommend_music";
    //修改疗程次数
    public static final String Update_Cource_times = DomainUrl + "music_healing/update_musichealing";
    //当前日疗程的章节
    public static final String Music_Cource_Info = DomainUrl + "music_healing/musichealing_detail";

    /**
     * Both test pages end with phone=, so a phone number is appended directly to the string.
     */
    public static final String TEST_LIST = WEBUrl + "test-list?phone=";
    public static final String TEST_HISTORY = WEBUrl + "test-history?phone=";
    //节气接口
    public static final String SOLAR_TERM = "solarterm/getnow";
    public static final String regisiterAddr = "user/user/register";

    public static final String codeaddr = "user/smscode/get";
    public static final String resetAddr = "user/password/reset";
    public static final String loginPwdAddr = "user/login/password";
    public static final String loginPhoneAddr = "user/login/smscode";
    public static final String oneKeyloginAddr = "user/oneclicklogin";
    public static final String LOGIN_WECHAT = "user/check_wx_uid"; //微信登录
    /**
     * BIND_PHONE is the only user/ endpoint here prefixed with DomainUrl. Every other user/ path
     * in this class is relative.
     */
    public static final String BIND_PHONE = DomainUrl + "user/wx_bind"; //绑定手机号
    public static final String logoutAddr = "user/logout";
    public static final String getHealthDataAddr = "report/health/detail";
    public static final String getTeaAddr = "report/tea/detail";
    public static final String getConstitutionSetMealAddr = "report/body/setmeal";
    public static final String getDietAddr = "report/eat/detail";//饮食
    public static final String getSportsAddr = "report/sport/detail";//运动
    public static final String getHealthInfoList = "health_news/list";
    public static final String getXieZiAddr = "report/xiezi/detail";
    public static final String getDaShuJuAddr = "report/bigdata/detail";
    public static final String getBodyAddr = "report/body/detail";
    public static final String getPulseAddr = "report/pulse/detail";
    public static final String getTongueAddr = "report/wangzhen/detail";
    public static final String getMethodAddr = "report/method/detail";//方法(一句话)
    public static final String analyze_description = "report/analyze/description";
    public static final String getEarDataAddr = "report/ear/detail";
    public static final String getMoxibustionAddr = "report/acupuncture/detail";//针灸

    public static final String getSeasonAddr = "report/season/detail";//节气
    public static final String getReportListAddr = "report/list";

    //精神信息接口
    public static final String getJingshenResult = "music_healing/list";
    //查询报告数量
    public static final String getReportCount = "my/report_count";
    /**
     * The V2 report paths use the report2, tizhi2 and similar groups, so they differ from the
     * report/... paths above and cannot be swapped with them.
     */
    public static final String getV2ReportListAddr = "report2/listbyuserid";
    public static final String getV2ReportBodyData = "tizhi2/findById";
    public static final String getV2ReportPulseData = "pulse2/findById";
    public static final String getV2ReportTongueData = "tongue2/findById";
    public static final String getV2ReportHealthData = "zxinfo2/findById";
    public static final String getV2AdviceData = "yscontent2/findbyonlyids";


    //精神报告
    public static final String getMyMindListAddr = "mind/list_by_phone";
    public static final String getCollectDetailAddr = "report/collect/detail";
    public static final String bindByPhoneddr = "report/bindByPhone";
    public static final String commitTizhiResult = "questionnaire/answer/save";
    public static final String reportListAddr = "report/detail/list";
    public static final String feedbackAddr = "feedback";
    public static final String getUserLevelAddr = "user/level";//获取用户等级
    public static final String getMyselfListAddr = "questionnaire/myself/list";//获取用户自己的体质类型数据
    public static final String getUserInfoAddr = "user/info/get"; //获取用户信息
    public static final String getRandomYangShengAddr = "report/random/yangsheng";
    public static final String EditUserInfo = "user/info/edit";   //用户信息修改
    public static final String setLastTime = "user/set_last_time";   //设置结束的日期和时间
    public static final String addr_head = "user/headIcon";   //用户头像
}
