package com.galtatec.module_report;

import android.content.Context;

import com.galtatec.lib_common.DataModel.personal.LoginOneKeyData;
import com.galtatec.lib_common.DataModel.report.ReportListDataInfo;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.ApiServiceFactory;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.constant.FileConstants;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import stubserver.StubServer;

/** A user of the stand-in server's seed, signed in by SMS code as the app does, the token stored where the app reads it. */
public final class SeededUser {
    private SeededUser() {
    }

    public static void signIn(String phone) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        api().getCode(phone).blockingFirst();
        LoginOneKeyData login = api().loginByCode(phone, StubServer.smsCode(phone, "login")).blockingFirst();
        UserSPUtils.putUserString(context, FileConstants.UserPhone, phone);
        UserSPUtils.putUserString(context, FileConstants.Token, login.data.token);
    }

    /** The signed-in user's V2 report with this id, as the report lists receive it. */
    public static ReportListDataInfo report(int id) {
        for (ReportListDataInfo info : api().GetV2ReportList("").blockingFirst().data) {
            if (info.id == id) {
                return info;
            }
        }
        throw new AssertionError("no report " + id);
    }

    public static ApiServiceFactory api() {
        return ApiServiceManager.getInstance().getApiServiceFactory(RuntimeEnvironment.getApplication());
    }
}
