/*
 * Groups the sections of a report summary: pulse, ear, tongue-and-face, a list of physique entries
 * and an advice String, each in a package-private field with a plain getter and setter.
 */
package com.galtatec.lib_common.DataModel.report;

import java.util.ArrayList;

public class ReportSummaryData {
    PulseData pulse;
    EarData ear;
    ArrayList<PhysiqueData> physique;
    String advice;
    TongueAndFaceData tongueAndFace;

    public TongueAndFaceData getTongueAndFace() {
        return tongueAndFace;
    }

    public void setTongueAndFace(TongueAndFaceData tongueAndFace) {
        this.tongueAndFace = tongueAndFace;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this object.
     */
    public ArrayList<PhysiqueData> getPhysique() {
        return physique;
    }

    public void setPhysique(ArrayList<PhysiqueData> physique) {
        this.physique = physique;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public EarData getEar() {
        return ear;
    }

    public void setEar(EarData ear) {
        this.ear = ear;
    }

    public PulseData getPulse() {
        return pulse;
    }

    public void setPulse(PulseData pulse) {
        this.pulse = pulse;
    }
}
