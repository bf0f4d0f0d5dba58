/*
 * Holds one medicated bath recipe as public fields: name, ingredients, usage, indications, taboos,
 * matching constitution, face, pulse and tongue signs, an image reference and three integer codes.
 * Every field has a getter and setter that read or write it directly, with no checks or
 * conversion, so field access and the accessors always agree. Text such as the ingredient list and
 * usage steps stays as single strings that nothing here parses.
 */
package com.galtatec.lib_common.DataModel.report;

public class MedicatedBathData {

    /**
     * medicineTaboo : 热毒内盛者慎用；孕妇不宜使用
     * medicinePhysique : 湿热质气郁质
     * medicineMaterial : 双花15克、细辛9克、地龙9克泡半斤
     * medicineName : 双花地龙汤
     * medicineFace : 黑
     * medicinePulse : 实
     * medicineUsage : 取适量，放入沐足盆中，加入约1/3的热水。双足浸入水中反复搓洗10～15分钟。每天1次
     * medicineTongue : 湿热舌质
     * medicineCure : 适用热毒内盛型颈动脉斑块 症见舌裂纹，脉数 颈部不适 冷疤，上有红点
     * id : 257
     * status : 1
     * tag : 1
     */

    public String medicineTaboo;
    public String medicinePhysique;
    public String medicineMaterial;
    public String medicineName;
    public String medicineFace;
    /**
     * Has no entry in the sample above; like the other strings it is null until assigned.
     */
    public String medicineImages;
    public String medicinePulse;
    public String medicineUsage;
    public String medicineTongue;
    /**
     * The sample shows several symptoms run together in one string separated by spaces; nothing
     * here splits them.
     */
    public String medicineCure;
    /**
     * id, status and tag are ints that read 0 when never set. The sample shows 257, 1 and 1.
     */
    public int id;
    public int status;
    public int tag;

    /**
     * The accessor pairs below follow an order unrelated to the field order; each pair touches
     * only its own field.
     */
    public String getMedicineTaboo() {
        return medicineTaboo;
    }

    public void setMedicineTaboo(String medicineTaboo) {
        this.medicineTaboo = medicineTaboo;
    }

    public String getMedicinePhysique() {
        return medicinePhysique;
    }

    public void setMedicinePhysique(String medicinePhysique) {
        this.medicinePhysique = medicinePhysique;
    }

    public String getMedicineMaterial() {
        return medicineMaterial;
    }

    public void setMedicineMaterial(String medicineMaterial) {
        this.medicineMaterial = medicineMaterial;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public String getMedicineFace() {
        return medicineFace;
    }

    public void setMedicineFace(String medicineFace) {
        this.medicineFace = medicineFace;
    }

    public String getMedicineImages() {
        return medicineImages;
    }

    public void setMedicineImages(String medicineImages) {
        this.medicineImages = medicineImages;
    }

    public String getMedicinePulse() {
        return medicinePulse;
    }

    public void setMedicinePulse(String medicinePulse) {
        this.medicinePulse = medicinePulse;
    }

    public String getMedicineUsage() {
        return medicineUsage;
    }

    public void setMedicineUsage(String medicineUsage) {
        this.medicineUsage = medicineUsage;
    }

    public String getMedicineTongue() {
        return medicineTongue;
    }

    public void setMedicineTongue(String medicineTongue) {
        this.medicineTongue = medicineTongue;
    }

    public String getMedicineCure() {
        return medicineCure;
    }

    public void setMedicineCure(String medicineCure) {
        this.medicineCure = medicineCure;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
