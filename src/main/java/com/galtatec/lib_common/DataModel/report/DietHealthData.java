/*
 * Holds one diet recipe record as public fields: name, efficacy, ingredients, matching
 * constitution, tongue, face and pulse signs, preparation steps, taboos, an image reference and
 * three integer codes. Every field has a getter and setter that read or write it directly, with no
 * checks or conversion, so field access and the accessors always agree. Ingredient lists and steps
 * stay as single strings that nothing here parses.
 */
package com.galtatec.lib_common.DataModel.report;

public class DietHealthData {

    /**
     * dietName : 白芷虾排汤
     * dietEfficacy : 化痰排脓，祛风止痛
     * dietMaterial : 白芷30克、生姜9克虾排480克
     * dietPhysique : 气虚质、特禀质
     * dietTongue : 胖大
     * dietFace : 白
     * dietPulse : 虚、细、弱
     * dietMaking : 将虾排洗净，生姜切片，白芷用纱布包好，一起入锅，加入适量清水，小火加热。沸腾去沫，放鸡精，关火上桌，加香油，拌入葱花即可。
     * dietTaboo : 风寒感冒、虚热证者及阴虚火旺者忌食。
     * status : 1
     * id : 491
     * tag : 1
     */

    public String dietName;
    /**
     * Has no entry in the sample above; like the other strings it is null until assigned.
     */
    public String dietImages;
    public String dietEfficacy;
    public String dietMaterial;
    public String dietPhysique;
    public String dietTongue;
    public String dietFace;
    public String dietPulse;
    public String dietMaking;
    public String dietTaboo;
    /**
     * status, id and tag are plain ints, so a record built without them reads 0 rather than null.
     * The sample shows 1, 491 and 1.
     */
    public int status;
    public int id;
    public int tag;

    public String getDietMaterial() {
        return dietMaterial;
    }

    public void setDietMaterial(String dietMaterial) {
        this.dietMaterial = dietMaterial;
    }

    public String getDietMaking() {
        return dietMaking;
    }

    public void setDietMaking(String dietMaking) {
        this.dietMaking = dietMaking;
    }

    public String getDietImages() {
        return dietImages;
    }

    public void setDietImages(String dietImages) {
        this.dietImages = dietImages;
    }

    public String getDietTaboo() {
        return dietTaboo;
    }

    public void setDietTaboo(String dietTaboo) {
        this.dietTaboo = dietTaboo;
    }

    public String getDietTongue() {
        return dietTongue;
    }

    public void setDietTongue(String dietTongue) {
        this.dietTongue = dietTongue;
    }

    public String getDietPhysique() {
        return dietPhysique;
    }

    public void setDietPhysique(String dietPhysique) {
        this.dietPhysique = dietPhysique;
    }

    public String getDietFace() {
        return dietFace;
    }

    public void setDietFace(String dietFace) {
        this.dietFace = dietFace;
    }

    public String getDietEfficacy() {
        return dietEfficacy;
    }

    public void setDietEfficacy(String dietEfficacy) {
        this.dietEfficacy = dietEfficacy;
    }

    public String getDietPulse() {
        return dietPulse;
    }

    public void setDietPulse(String dietPulse) {
        this.dietPulse = dietPulse;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDietName() {
        return dietName;
    }

    public void setDietName(String dietName) {
        this.dietName = dietName;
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
