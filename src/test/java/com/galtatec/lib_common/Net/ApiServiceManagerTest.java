/*
 * Calls ApiServiceFactory methods, taken from the ApiServiceManager singleton, against StubServer,
 * which is started before the first test. A call either goes through onMainThread, which applies
 * ObserverUtils.setThread and idles the main looper until the value arrives, or through
 * blockingFirst for a direct result. store() saves the phone and token from a login in
 * UserSPUtils. Later calls pass an empty token and still reach that user, so the stored token is
 * what gets sent. StubServer.smsCode reads the code the server issued for a phone and purpose.
 */
package com.galtatec.lib_common.Net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.DataModel.personal.LoginOneKeyData;
import com.galtatec.lib_common.DataModel.personal.UserInfoDetail;
import com.galtatec.lib_common.DataModel.report.MaizhenResultData;
import com.galtatec.lib_common.DataModel.report.ReportListData;
import com.galtatec.lib_common.DataModel.report.ReportListDataInfo;
import com.galtatec.lib_common.DataModel.report.TizhiResultData;
import com.galtatec.lib_common.DataModel.report.V2PulseData;
import com.galtatec.lib_common.DataModel.report.WangzhenResultData;
import com.galtatec.lib_common.DataModel.report.YangshengResultData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.constant.FileConstants;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * The first commit's network layer (ApiServiceManager + ApiServiceFactory, with LogInterceptor and
 * ObserverUtils) against the stand-in server: SMS-code login and the stored token, WeChat and one-tap
 * login, the head-icon upload, and the V2 report calls as the report screens make them.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
    }

    private ApiServiceFactory api() {
        // The factory comes from the singleton with the application context; the openid test
        // instead passes null.
        return ApiServiceManager.getInstance().getApiServiceFactory(context);
    }

    /** As the screens run a call: io thread in, main thread out; the test idles the main looper until it ends. */
    private static <T> T onMainThread(Observable<T> call) throws InterruptedException {
        // setThread subscribes on an io thread and delivers on the main thread, so the value waits
        // in the main looper's queue.
        TestObserver<T> observer = call.compose(ObserverUtils.<T>setThread()).test();
        // Up to 1000 waits of 10 ms each, about 10 s in all. Each wait that times out idles the
        // main looper so a queued delivery can run; without that the main-thread delivery would
        // never arrive.
        for (int i = 0; i < 1000 && !observer.await(10, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        observer.assertNoErrors();
        // Any error fails the test first, so the first emitted value can be returned.
        return observer.values().get(0);
    }

    private void store(LoginOneKeyData login) {
        // Phone and token are stored under the same keys the start-up check and the request
        // interceptor read.
        UserSPUtils.putUserString(context, FileConstants.UserPhone, login.data.userInfo.phone);
        UserSPUtils.putUserString(context, FileConstants.Token, login.data.token);
    }

    @Test
    public void codeLoginStoresATokenThatLaterCallsCarry() throws Exception {
        String phone = "13800000101";
        // 200 means the server issued a code for this phone.
        assertEquals(200, onMainThread(api().getCode(phone)).getCode());

        // The code is fetched from the server for this phone under "login", so the login uses the
        // real one.
        LoginOneKeyData login = onMainThread(api().loginByCode(phone, StubServer.smsCode(phone, "login")));
        assertEquals(200, login.code);
        assertEquals(phone, login.data.userInfo.phone);
        store(login);

        // MainActivity asks with token "": the interceptor adds the stored one.
        UserInfoDetail info = onMainThread(api().getUserInfo(""));
        assertEquals(200, info.code);
        assertEquals(phone, info.data.phone);
    }

    @Test
    public void wrongOrSpentCodeIsRefused() throws Exception {
        String phone = "13800000102";
        // blockingFirst waits on the test thread without setThread, so no looper idling is needed.
        api().getCode(phone).blockingFirst();
        String code = StubServer.smsCode(phone, "login");

        // The wrong code can never match the real one: if the real code is "0000", "0001" is sent,
        // and otherwise "0000" is.
        LoginOneKeyData wrong = api().loginByCode(phone, code.equals("0000") ? "0001" : "0000").blockingFirst();
        assertEquals(500, wrong.code);
        assertEquals("验证码错误", wrong.message);
        assertEquals(200, api().loginByCode(phone, code).blockingFirst().code);
        // The same correct code succeeds once and is refused the second time, so each code is
        // spent when it is used.
        assertEquals(500, api().loginByCode(phone, code).blockingFirst().code);
        // Without a stored token the server knows no user.
        assertEquals(401, api().getUserInfo("").blockingFirst().code);
    }

    @Test
    public void wechatOpenidLogsInOnlyWhenLinked() {
        // WXEntryActivity builds its factory without a context.
        ApiServiceFactory wechat = ApiServiceManager.getInstance().getApiServiceFactory(null);
        // An openid that is not linked to any user is refused with 500.
        assertEquals(500, wechat.loginWechat("oStubNeverLinked").blockingFirst().code);

        LoginOneKeyData linked = wechat.loginWechat("oStubLiSi00000000000000001").blockingFirst();
        assertEquals(200, linked.code);
        assertEquals("13800000002", linked.data.userInfo.phone);
    }

    @Test
    public void oneTapTokenLogsThatPhoneIn() {
        LoginOneKeyData login = api().loginByPhone("onetap:13800000103").blockingFirst();
        assertEquals(200, login.code);
        assertEquals("13800000103", login.data.userInfo.phone);
        assertFalse(login.data.token.isEmpty());
        assertEquals(500, api().loginByPhone("13800000103").blockingFirst().code);
    }

    @Test
    public void uploadedHeadIconIsTheOneUserInfoShows() throws Exception {
        String phone = "13800000104";
        api().getCode(phone).blockingFirst();
        store(api().loginByCode(phone, StubServer.smsCode(phone, "login")).blockingFirst());

        // As UpdateHeadIconActivity builds the part.
        byte[] jpeg = {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0, 1, 2, 3, (byte) 0xff, (byte) 0xd9};
        // Sent as form field "file", with filename HeadImg1.jpg and type image/jpeg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "HeadImg1.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), jpeg));
        ReceiveDataInt uploaded = api().updateHeader(part).blockingFirst();
        assertEquals(200, uploaded.getCode());

        // The upload returns the image URL in its message field, and user info then reports the
        // same URL as headIcon.
        String url = uploaded.getMessage();
        assertEquals(url, api().getUserInfo("").blockingFirst().data.headIcon);
        // A separate OkHttpClient fetches the URL, and the bytes must equal those uploaded.
        try (Response image = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(jpeg, image.body().bytes());
        }
    }

    @Test
    public void reportCallsParseIntoTheReportScreensModels() {
        // Password login for a user who already has reports on the server.
        LoginOneKeyData login = api().loginByPassword("13800000001", "abc123").blockingFirst();
        assertEquals(200, login.code);
        store(login);

        ReportListData list = api().GetV2ReportList("").blockingFirst();
        assertEquals(200, list.code);
        assertTrue(list.data.size() >= 2);
        ReportListDataInfo report = list.data.get(list.data.size() - 1);
        // The first report's createTime compares greater than the last one's, so the list comes
        // newest first.
        assertTrue(list.data.get(0).createTime.compareTo(report.createTime) > 0);

        MaizhenResultData pulse = api().getV2ReportPulseData(report.maiZhenId).blockingFirst();
        assertEquals(200, pulse.code);
        assertNotNull(pulse.data.pulseZhenduan);
        V2PulseData.PulseDataListDTO item = pulse.data.pulseDataList.get(0);
        // parseInt throws NumberFormatException when pulseRate is not an integer, which fails the
        // test.
        Integer.parseInt(item.pulseRate);
        // data1 holds comma-separated samples, and there are more of them than endIndex, so
        // endIndex points inside the series.
        assertTrue(item.data1.split(",").length > item.endIndex);

        TizhiResultData tizhi = api().getV2ReportBodyData(report.tiZhiId).blockingFirst();
        // The body-type answer field is a JSON array with nine entries.
        assertEquals(9, JSONArray.parseArray(tizhi.data.getAnswer()).size());
        WangzhenResultData tongue = api().getV2ReportTongueData(report.wangZhenId).blockingFirst();
        assertFalse(tongue.data.getPulseAnalyze().isEmpty());
        YangshengResultData advice = api().getV2AdviceData(report.ysIdJson).blockingFirst();
        assertFalse(advice.data.getPrinciple().isEmpty());

        // 0 means "no such section", and another user's section is not served.
        assertEquals(500, api().getV2ReportHealthData(0).blockingFirst().code);
        assertEquals(500, api().getV2ReportBodyData(403).blockingFirst().code);
    }
}
