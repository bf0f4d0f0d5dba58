/*
 * Response envelope: an int status code, a message and a ReportListDataInfo list that is null
 * until assigned.
 */
package com.galtatec.lib_common.DataModel.report;

import java.util.List;

public class ReportListData {
    public int code;
    public String message;
    public List<ReportListDataInfo> data;
}
