/*
 * Holds one pulse record as public fields with no methods or checks, filled and read directly by
 * other code. The record carries a list of PulseAnalyze results and a list of per-reading entries
 * of the nested PulseDataListDTO type. It also has string fields such as pulseDataListJson and
 * extendJsonData, and nothing here keeps a typed list and its string counterpart in step.
 */
package com.galtatec.lib_common.DataModel.report;

import java.util.List;

public class V2PulseData {
    /**
     * Primitive int fields default to 0 when unset, so an absent id cannot be told apart from an
     * id of 0, while String fields default to null.
     */
    public int id; 
    public int uid; 
    public String orgId; 
    public String barcode; 
    public String pulseYaoshan; 
    public String extendJsonData; 
    public String pulseDataListJson; 
    public int isDelete; 
    public String createTime; 
    public String updateTime; 
    public int createUserId; 
    public int updateuid; 
    public String remarks; 
    public String pulseZhenduan; 
    public String spaerCol0; 
    public String leftType; 
    public String rightType; 
    public String dataFromDevice; 
    public String dataVersion; 
    public String diagnosisDate; 
    public String pulsezdimgpath; 
    public int doctorId; 
    public int examinationId; 
    /**
     * Both lists stay null until assigned, so callers must check them before iterating.
     */
    public List<PulseAnalyze> pulseAnalyze;
    public List<PulseDataListDTO> pulseDataList;

    /**
     * As a static nested class, an entry can be built without an enclosing V2PulseData. Its fields
     * have the same defaults as the outer record, and startIndex and endIndex are plain ints with
     * no check that one is not past the other.
     */
    public static class PulseDataListDTO {
        public int id; 
        public int pulseId; 
        public String pulseHand; 
        public String productCode; 
        public int startIndex; 
        public int endIndex; 
        public String pulsePos; 
        public String pulseSru; 
        public String pulseRate; 
        public String pulsePressure; 
        public String pulsePressureType; 
        public String pulseForce; 
        public String pluseForceLaw; 
        public String pluseForceVeriance; 
        public String tensionDegree; 
        public String fluency; 
        public String pfu; 
        public String sru; 
        public String pulseType; 
        public String period; 
        public String mwh; 
        public String mwap; 
        public String mwup; 
        public String twh; 
        public String tws; 
        public String twp; 
        public String rwh; 
        public String rwp; 
        public String rws; 
        public String mwia; 
        public String pwa; 
        public String data0; 
        public String data1; 
        public String data2; 
        public String spaerCol0; 
        public String spaerCol1; 
        public String spaerCol2; 
        public String orgOnlyId; 
        public String remarks; 
        public int isDelete; 
        public String createTime; 
        public String updateTime; 
        public int createUserId; 
        public int updateUserId; 
        public String dataVersion; 
        public String dataFromDevice; 
        public String extendJsonData; 
        public String diagnosisDate;
    }
}
