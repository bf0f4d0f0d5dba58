package com.galtatec.module_report;

import com.galtatec.lib_common.DataModel.report.ReportListDataInfo;
import com.galtatec.lib_common.Net.ApiServiceFactory;
import com.galtatec.lib_common.Net.ApiServiceManager;

import org.robolectric.RuntimeEnvironment;

/** The stand-in server's seeded reports, asked through the app's own client for the user signed in with TestAccount. */
public final class SeededUser {
    private SeededUser() {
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
