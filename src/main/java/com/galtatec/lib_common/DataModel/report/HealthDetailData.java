/*
 * Carries a health report's scores: gender, tongue, face, body and total points, nine per-system
 * integer values and two int arrays. The fields have package access, so code outside this package
 * goes through the getters and setters. Each accessor reads or writes one field directly. Values
 * are kept exactly as set; nothing here computes or range-checks them.
 */
package com.galtatec.lib_common.DataModel.report;

public class HealthDetailData {
    /**
     * Package-private, like every field in this class; null until setGender is called.
     */
    String gender;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * pointTotal is independent of the other three points; setting pointTongue, pointFace or
     * pointBody does not update it.
     */
    int pointTongue, pointFace, pointBody, pointTotal;
    /**
     * The nine system values read 0 when never set, which cannot be told apart from a stored 0.
     */
    int yundongSystem, shenjingSystem, neifenmiSystem;
    int xunhuanSystem, huxiSystem, xiaohuaSystem;
    int miniaoSystem, shengzhiSystem, mianyiSystem;
    /**
     * Both arrays are null until set, and nothing here fixes or checks their length.
     */
    int[] pointF;
    int[] pointScale;

    public int getPointTongue() {
        return pointTongue;
    }

    public void setPointTongue(int pointTongue) {
        this.pointTongue = pointTongue;
    }

    public int getPointFace() {
        return pointFace;
    }

    public void setPointFace(int pointFace) {
        this.pointFace = pointFace;
    }

    public int getPointTotal() {
        return pointTotal;
    }

    public void setPointTotal(int pointTotal) {
        this.pointTotal = pointTotal;
    }

    public int getYundongSystem() {
        return yundongSystem;
    }

    public void setYundongSystem(int yundongSystem) {
        this.yundongSystem = yundongSystem;
    }

    public int getShenjingSystem() {
        return shenjingSystem;
    }

    public void setShenjingSystem(int shenjingSystem) {
        this.shenjingSystem = shenjingSystem;
    }

    public int getNeifenmiSystem() {
        return neifenmiSystem;
    }

    public void setNeifenmiSystem(int neifenmiSystem) {
        this.neifenmiSystem = neifenmiSystem;
    }

    public int getXunhuanSystem() {
        return xunhuanSystem;
    }

    public void setXunhuanSystem(int xunhuanSystem) {
        this.xunhuanSystem = xunhuanSystem;
    }

    public int getHuxiSystem() {
        return huxiSystem;
    }

    public void setHuxiSystem(int huxiSystem) {
        this.huxiSystem = huxiSystem;
    }

    public int getXiaohuaSystem() {
        return xiaohuaSystem;
    }

    public void setXiaohuaSystem(int xiaohuaSystem) {
        this.xiaohuaSystem = xiaohuaSystem;
    }

    public int getMiniaoSystem() {
        return miniaoSystem;
    }

    public void setMiniaoSystem(int miniaoSystem) {
        this.miniaoSystem = miniaoSystem;
    }

    public int getShengzhiSystem() {
        return shengzhiSystem;
    }

    public void setShengzhiSystem(int shengzhiSystem) {
        this.shengzhiSystem = shengzhiSystem;
    }

    public int getMianyiSystem() {
        return mianyiSystem;
    }

    public void setMianyiSystem(int mianyiSystem) {
        this.mianyiSystem = mianyiSystem;
    }

    public int getPointBody() {
        return pointBody;
    }

    public void setPointBody(int pointBody) {
        this.pointBody = pointBody;
    }

    public int[] getPointF() {
        return pointF;
    }

    /**
     * Keeps the caller's array itself, not a copy, so later writes to that array show through
     * getPointF. The same holds for setPointScale.
     */
    public void setPointF(int[] pointF) {
        this.pointF = pointF;
    }

    public int[] getPointScale() {
        return pointScale;
    }

    public void setPointScale(int[] pointScale) {
        this.pointScale = pointScale;
    }
}
