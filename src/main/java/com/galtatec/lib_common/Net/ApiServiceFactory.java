/*
 * Retrofit service interface listing the server's endpoints relative to DomainUrl. DomainUrl comes
 * from the system property "wisdomhealth.server" and has a built-in default. Most methods are
 * form-encoded POSTs whose @Field names become the keys of the request body. Every call returns an
 * RxJava Observable that sends nothing until it is subscribed. Responses are mapped onto the data
 * model classes by the converters registered when ApiServiceManager builds the Retrofit instance.
 */
package com.galtatec.lib_common.Net;

import com.galtatec.lib_common.DataModel.PrivacyVersion;
import com.galtatec.lib_common.DataModel.ReceiveData;
import com.galtatec.lib_common.DataModel.YangShengInfo.HealthInfoData;
import com.galtatec.lib_common.DataModel.YangShengInfo.MainSeasonHealthData;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.DataModel.YangShengInfo.SolarTermData;
import com.galtatec.lib_common.DataModel.personal.LoginOneKeyData;
import com.galtatec.lib_common.DataModel.personal.UserInfoDetail;
import com.galtatec.lib_common.DataModel.report.JingshenResultList;
import com.galtatec.lib_common.DataModel.report.MaizhenResultData;
import com.galtatec.lib_common.DataModel.report.ReportCountData;
import com.galtatec.lib_common.DataModel.report.ReportListData;
import com.galtatec.lib_common.DataModel.report.TizhiResultData;
import com.galtatec.lib_common.DataModel.report.TizhiResultListData;
import com.galtatec.lib_common.DataModel.report.WangzhenResultData;
import com.galtatec.lib_common.DataModel.report.YangshengResultData;
import com.galtatec.lib_common.DataModel.report.ZhengxingResultData;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiServiceFactory {
    //baseUrl必须以 /（斜线） 结束，不然会抛出一个IllegalArgumentException
    String DomainUrl = System.getProperty("wisdomhealth.server", "http://app.example/hzy/");

    /**
     * Paths have no leading slash, so Retrofit appends them to the base URL's path instead of
     * resolving them against the host root.
     */
    @GET("banner/list")
    Observable<ReceiveData> getBannerInfo();

    @FormUrlEncoded
    @POST("user/logout")
    Observable<ReceiveDataInt> LogOut(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("report2/listbyuserid")
    Observable<ReportListData> GetV2ReportList(@Field("phone") String phone);

    /**
     * Both credentials go in one form body; the server's answer arrives as LoginOneKeyData, the
     * type shared by all four login methods.
     */
    @FormUrlEncoded
    @POST("user/login/smscode")
    Observable<LoginOneKeyData> loginByCode(@Field("phone") String phone, @Field("smsCode") String smsCode);

    @FormUrlEncoded
    @POST("user/login/password")
    Observable<LoginOneKeyData> loginByPassword(@Field("phone") String phone, @Field("password") String password);

    @FormUrlEncoded
    @POST("user/oneclicklogin")
    Observable<LoginOneKeyData> loginByPhone(@Field("alitoken") String alitoken);

    /**
     * The Java parameter is named alitoken, but it is sent under the field name wxUid.
     */
    @FormUrlEncoded
    @POST("user/check_wx_uid")
    Observable<LoginOneKeyData> loginWechat(@Field("wxUid") String alitoken);

    @FormUrlEncoded
    @POST("user/smscode/get")
    Observable<ReceiveDataInt> getCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("user/info/get")
    Observable<UserInfoDetail> getUserInfo(@Field("token") String token);

    /**
     * The token is sent under the literal field name "String".
     */
    @FormUrlEncoded
    @POST("user/set_last_time")
    Observable<ReceiveDataInt> setLastTime(@Field("String") String token);


    @FormUrlEncoded
    @POST("user/info/edit")
    Observable<ReceiveDataInt> updateUserInfo(@Field("userName") String userName,@Field("gender") String gender,
                                              @Field("birthday") String birthday,@Field("residence") String residence,
                                              @Field("marryInfo") String marryInfo,@Field("historyInfo") String historyInfo,
                                              @Field("operationInfo") String operationInfo,@Field("allergyInfo") String allergyInfo,
                                              @Field("familyInfo") String familyInfo,@Field("tasteInfo") String tasteInfo,
                                              @Field("idNumber") String idNumber);

    @FormUrlEncoded
    @POST("feedback")
    Observable<ReceiveDataInt> commitAdviceInfo(@Field("advice") String advice);

    /**
     * The int id is written as decimal text in the form body. The three findById methods that
     * follow share this shape, each under its own path.
     */
    @FormUrlEncoded
    @POST("zxinfo2/findById")
    Observable<ZhengxingResultData> getV2ReportHealthData(@Field("id") int id);

    @FormUrlEncoded
    @POST("pulse2/findById")
    Observable<MaizhenResultData> getV2ReportPulseData(@Field("id") int id);

    @FormUrlEncoded
    @POST("tizhi2/findById")
    Observable<TizhiResultData> getV2ReportBodyData(@Field("id") int id);

    @FormUrlEncoded
    @POST("tongue2/findById")
    Observable<WangzhenResultData> getV2ReportTongueData(@Field("id") int id);

    /**
     * The string is sent exactly as given, form-encoded, with no JSON conversion on the client
     * side.
     */
    @FormUrlEncoded
    @POST("yscontent2/findbyonlyids")
    Observable<YangshengResultData> getV2AdviceData(@Field("ysIdJson") String id);

    @FormUrlEncoded
    @POST("music_healing/list")
    Observable<JingshenResultList> getJinshenResultList(@Field("phone") String id);

    /**
     * All ten answers are passed as strings and form-encoded as given; the client does not check
     * or interpret them.
     */
    @FormUrlEncoded
    @POST("questionnaire/answer/save")
    Observable<ReceiveDataInt> commitTizhiResult(@Field("age") String age,
                                                 @Field("answer") String answer,
                                                 @Field("confirm") String confirm,
                                                 @Field("tendency") String tendency,
                                                 @Field("edition") String edition,
                                                 @Field("gender") String gender,
                                                 @Field("isPinghe") String isPinghe,
                                                 @Field("org") String org,
                                                 @Field("src") String src,
                                                 @Field("userNumber") String userNumber);

    @FormUrlEncoded
    @POST("questionnaire/myself/list")
    Observable<TizhiResultListData> getTizhiselfInfo(@Field("phone") String phone);

    @Multipart
    @POST("user/headIcon")
    Observable<ReceiveDataInt> updateHeader(@Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("report/bindByPhone")
    Observable<ReceiveDataInt> reportBindByPhone(@Field("paraPhone") String paraPhone, @Field("smsCode") String smsCode);

    /**
     * Posts to the same path as getCode, but with the barcode and pwd fields instead of phone.
     */
    @FormUrlEncoded
    @POST("user/smscode/get")
    Observable<ReceiveDataInt> bindByNumber(@Field("barcode") String barcode, @Field("pwd") String pwd);

    /**
     * Both ints are sent as decimal text, for example pageNo=1&pageSize=10.
     */
    @FormUrlEncoded
    @POST("health_news/list")
    Observable<HealthInfoData> getHealthInfoList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("my/report_count")
    Observable<ReportCountData> getReportCount(@Field("phone") String phone);

    /**
     * These three cancellation requests are independent calls, and the interface imposes no order
     * between them.
     */
    @FormUrlEncoded
    @POST("user/smscode/cancel")
    Observable<ReceiveDataInt> getCancelCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("user/cancel/smscode")
    Observable<ReceiveDataInt> compareCancelCode(@Field("phone") String phone, @Field("smsCode") String smsCode);

    @FormUrlEncoded
    @POST("user/cancel")
    Observable<ReceiveDataInt> cancelAccount(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("report/random/yangsheng")
    Observable<MainSeasonHealthData> getSeasonHealthInfo(@Field("phone") String phone);

    /**
     * The two GET endpoints take no parameters, so their requests carry no query string or body.
     */
    @GET("system/version")
    Observable<PrivacyVersion> getPrivacyVersion();

    @GET("solarterm/getnow")
    Observable<SolarTermData> getSolarTermInfo();
}
