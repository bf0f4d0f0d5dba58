/*
 * Holds one pulse-diagnosis detail record as plain public fields, each paired with a getter and
 * setter that read or assign it with no checks or conversion. Because the fields are public,
 * direct field access and the accessors reach the same state, so either may be used. Identifiers
 * and the two index fields are ints, which read 0 when never set. Every other value is a String
 * that reads null when never set, including the waveform metrics that hold numbers or counts, so
 * callers must null-check and parse before doing arithmetic.
 */
package com.galtatec.lib_common.DataModel.report;

/**
 * 脉诊信息
 */
public class PulseDataDetail {
    /**
     * Record identifier; it reads 0 when never assigned, since int fields default to 0.
     */
    public int id ;
    /**
     * Refers to a parent pulse record by its int id; nothing in this class checks that such a
     * record exists.
     */
    public int pulseId ;
    public String pulseHand ;//测量脉象的手
    /**
     * Position and the two pressure values are free-form Strings; this class enforces no set of
     * allowed values.
     */
    public String pulsePos ;
    public String pulsePressure ;
    public String pulsePressureType;
    /**
     * The three data fields are stored as opaque Strings; this class never parses, splits or
     * validates them.
     */
    public String data0 ;
    public String data1;
    public String data2;
    /**
     * startIndex and endIndex are independent ints with no check that start is not after end, so
     * code that slices data by them should validate the range first.
     */
    public int startIndex;
    public int endIndex;
    /**
     * The attributes from period to pulseType are Strings, so any numeric value such as a rate
     * must be null-checked and parsed by the caller before it is compared or summed.
     */
    public String period;
    public String fluency;
    public String tensionDegree;
    public String pulseForce;
    public String pulseRate;
    public String pulseType;

    public String remarks;
    /**
     * Dates and timestamps are Strings with no format imposed here, so comparing or sorting them
     * depends on the format the producer used.
     */
    public String diagnosisDate;
    public String createTime;
    public String updateTime;

    /**
     * spaerCol0 to spaerCol2 are String slots that no code in this class reads or interprets.
     */
    public String spaerCol0;
    public String spaerCol1;
    public String spaerCol2;

    /**
     * The metrics below are Strings even where they hold numbers or counts; for example, an rws
     * value of "12" must go through Integer.parseInt before it can be compared with tws.
     */
    public String mwap; //平均压力值
    public String mwup; //上升支斜率最大值
    public String mwia; //上升支时限
    public String pwa; //上升支面积
    public String mwh; // 下降支最低点
    public String twp; // T波波峰值
    public String twh; // T波面积
    public String pfu; // 波跳动性力量的脉波个数
    public String sru; // 脉搏跳动的平稳度（B波个数/11级脉波总数）
    public String rwp; // R波波峰值
    public String rwh; // R波面积
    public String tws; // 波次数
    public String rws; // R波个数

    /**
     * Each accessor below returns or assigns its field directly, so a getter returns exactly what
     * was last set, including null.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPulseId() {
        return pulseId;
    }

    public void setPulseId(int pulseId) {
        this.pulseId = pulseId;
    }

    public String getPulseHand() {
        return pulseHand;
    }

    public void setPulseHand(String pulseHand) {
        this.pulseHand = pulseHand;
    }

    public String getPulsePos() {
        return pulsePos;
    }

    public void setPulsePos(String pulsePos) {
        this.pulsePos = pulsePos;
    }

    public String getPulsePressure() {
        return pulsePressure;
    }

    public void setPulsePressure(String pulsePressure) {
        this.pulsePressure = pulsePressure;
    }

    public String getPulsePressureType() {
        return pulsePressureType;
    }

    public void setPulsePressureType(String pulsePressureType) {
        this.pulsePressureType = pulsePressureType;
    }

    public String getData0() {
        return data0;
    }

    public void setData0(String data0) {
        this.data0 = data0;
    }

    public String getData1() {
        return data1;
    }

    public void setData1(String data1) {
        this.data1 = data1;
    }

    public String getData2() {
        return data2;
    }

    public void setData2(String data2) {
        this.data2 = data2;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getFluency() {
        return fluency;
    }

    public void setFluency(String fluency) {
        this.fluency = fluency;
    }

    public String getTensionDegree() {
        return tensionDegree;
    }

    public void setTensionDegree(String tensionDegree) {
        this.tensionDegree = tensionDegree;
    }

    public String getPulseForce() {
        return pulseForce;
    }

    public void setPulseForce(String pulseForce) {
        this.pulseForce = pulseForce;
    }

    public String getPulseRate() {
        return pulseRate;
    }

    public void setPulseRate(String pulseRate) {
        this.pulseRate = pulseRate;
    }

    public String getPulseType() {
        return pulseType;
    }

    public void setPulseType(String pulseType) {
        this.pulseType = pulseType;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDiagnosisDate() {
        return diagnosisDate;
    }

    public void setDiagnosisDate(String diagnosisDate) {
        this.diagnosisDate = diagnosisDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getSpaerCol0() {
        return spaerCol0;
    }

    public void setSpaerCol0(String spaerCol0) {
        this.spaerCol0 = spaerCol0;
    }

    public String getSpaerCol1() {
        return spaerCol1;
    }

    public void setSpaerCol1(String spaerCol1) {
        this.spaerCol1 = spaerCol1;
    }

    public String getSpaerCol2() {
        return spaerCol2;
    }

    public void setSpaerCol2(String spaerCol2) {
        this.spaerCol2 = spaerCol2;
    }

    public String getMwap() {
        return mwap;
    }

    public void setMwap(String mwap) {
        this.mwap = mwap;
    }

    public String getMwup() {
        return mwup;
    }

    public void setMwup(String mwup) {
        this.mwup = mwup;
    }

    public String getMwia() {
        return mwia;
    }

    public void setMwia(String mwia) {
        this.mwia = mwia;
    }

    public String getPwa() {
        return pwa;
    }

    public void setPwa(String pwa) {
        this.pwa = pwa;
    }

    public String getMwh() {
        return mwh;
    }

    public void setMwh(String mwh) {
        this.mwh = mwh;
    }

    public String getTwp() {
        return twp;
    }

    public void setTwp(String twp) {
        this.twp = twp;
    }

    public String getTwh() {
        return twh;
    }

    public void setTwh(String twh) {
        this.twh = twh;
    }

    public String getPfu() {
        return pfu;
    }

    public void setPfu(String pfu) {
        this.pfu = pfu;
    }

    public String getSru() {
        return sru;
    }

    public void setSru(String sru) {
        this.sru = sru;
    }

    public String getRwp() {
        return rwp;
    }

    public void setRwp(String rwp) {
        this.rwp = rwp;
    }

    public String getRwh() {
        return rwh;
    }

    public void setRwh(String rwh) {
        this.rwh = rwh;
    }

    public String getTws() {
        return tws;
    }

    public void setTws(String tws) {
        this.tws = tws;
    }

    public String getRws() {
        return rws;
    }

    public void setRws(String rws) {
        this.rws = rws;
    }
}
