/*
 * Holds report detail values for one patient in package-private fields, so code outside this
 * package reaches them only through the getter and setter pairs, which assign and return values
 * with no checks. The int ids, including pulseID and tongueID, read 0 when never set, which cannot
 * be told apart from an explicit 0. Sex is a String here, while ReportListDataInfo uses an int
 * gender, so converting between the two needs an explicit mapping.
 */
package com.galtatec.lib_common.DataModel.report;

public class ReportListDetailData {
    /**
     * Personal values such as name, phone and card numbers are plain Strings that read null until
     * set.
     */
    String patientName;
    String patientPhone;
    /**
     * isPrint is an int rather than a boolean; this class gives its values no meaning.
     */
    int isPrint;
    int pulseID;//(脉诊ID)
    int tongueID;//(舌诊ID)
    String diagnosticMechanismName;//诊断机构名称
    String createTime;//创建时间
    String barCode;
    int id;//报告id
    String patientSex;
    int patientAge;
    String patientCardNum;
    String patientMedicalCard;
    String physiqueType;//体质类型
    /**
     * Any int is accepted; nothing here limits the value to the two cases its comment lists.
     */
    int customer;//0为个人1为店铺


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(int patientAge) {
        this.patientAge = patientAge;
    }

    public int getCustomer() {
        return customer;
    }

    public void setCustomer(int customer) {
        this.customer = customer;
    }

    public int getIsPrint() {
        return isPrint;
    }

    public void setIsPrint(int isPrint) {
        this.isPrint = isPrint;
    }

    public int getPulseID() {
        return pulseID;
    }

    public void setPulseID(int pulseID) {
        this.pulseID = pulseID;
    }

    public int getTongueID() {
        return tongueID;
    }

    public void setTongueID(int tongueID) {
        this.tongueID = tongueID;
    }

    public String getPhysiqueType() {
        return physiqueType;
    }

    public void setPhysiqueType(String physiqueType) {
        this.physiqueType = physiqueType;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
    }

    public String getPatientCardNum() {
        return patientCardNum;
    }

    public void setPatientCardNum(String patientCardNum) {
        this.patientCardNum = patientCardNum;
    }

    public String getPatientMedicalCard() {
        return patientMedicalCard;
    }

    public void setPatientMedicalCard(String patientMedicalCard) {
        this.patientMedicalCard = patientMedicalCard;
    }

    public String getDiagnosticMechanismName() {
        return diagnosticMechanismName;
    }

    public void setDiagnosticMechanismName(String diagnosticMechanismName) {
        this.diagnosticMechanismName = diagnosticMechanismName;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
