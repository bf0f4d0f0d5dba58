/*
 * Shares its simple name with testting.PhysiqueData, so imports must pick the right package.
 */
package com.galtatec.lib_common.DataModel.report;

/**
 * 一种体质的得分（历史报告汇总中的一项）
 */
public class PhysiqueData {
    public String name;
    public double score;
}
