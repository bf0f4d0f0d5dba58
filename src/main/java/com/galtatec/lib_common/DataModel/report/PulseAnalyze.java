/*
 * Fields are private, with getters and no setters, so only reflection, such as a JSON mapper, can
 * fill them.
 */
package com.galtatec.lib_common.DataModel.report;

// 解析条目：名称与解释
public class PulseAnalyze {
    private String name;
    private String explain;

    public String getName() {
        return name;
    }

    public String getExplain() {
        return explain;
    }
}
