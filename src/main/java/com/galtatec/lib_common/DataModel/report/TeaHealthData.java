/*
 * Describes one tea entry: its name, images, material, efficacy, making and taboo texts, the
 * physique, pulse, face and tongue texts, and the int id, status and tag. The fields are public
 * and also have plain accessors, so both routes reach the same state and no value is validated or
 * converted on the way.
 */
package com.galtatec.lib_common.DataModel.report;

public class TeaHealthData {
    /**
     * teaImages is a single String that this class never splits or validates.
     */
    public String teaImages;
    /**
     * status and tag are ints whose values this class does not define; an unset one reads 0.
     */
    public int status;
    public String teaName;
    public int id;
    public String teaPhysique;
    public String teaMaterial;
    public String teaEfficacy;
    public int tag;
    public String teaPulse;
    public String teaFace;
    public String teaMaking;
    public String teaTaboo;
    public String teaTongue;

    /**
     * Each accessor reads or writes its field directly, so a getter returns null for any String
     * that was never set.
     */
    public String getTeaMaterial() {
        return teaMaterial;
    }

    public void setTeaMaterial(String teaMaterial) {
        this.teaMaterial = teaMaterial;
    }

    public String getTeaTongue() {
        return teaTongue;
    }

    public void setTeaTongue(String teaTongue) {
        this.teaTongue = teaTongue;
    }

    public String getTeaPulse() {
        return teaPulse;
    }

    public void setTeaPulse(String teaPulse) {
        this.teaPulse = teaPulse;
    }

    public String getTeaFace() {
        return teaFace;
    }

    public void setTeaFace(String teaFace) {
        this.teaFace = teaFace;
    }

    public String getTeaEfficacy() {
        return teaEfficacy;
    }

    public void setTeaEfficacy(String teaEfficacy) {
        this.teaEfficacy = teaEfficacy;
    }

    public String getTeaName() {
        return teaName;
    }

    public void setTeaName(String teaName) {
        this.teaName = teaName;
    }

    public String getTeaTaboo() {
        return teaTaboo;
    }

    public void setTeaTaboo(String teaTaboo) {
        this.teaTaboo = teaTaboo;
    }

    public String getTeaPhysique() {
        return teaPhysique;
    }

    public void setTeaPhysique(String teaPhysique) {
        this.teaPhysique = teaPhysique;
    }

    public String getTeaMaking() {
        return teaMaking;
    }

    public void setTeaMaking(String teaMaking) {
        this.teaMaking = teaMaking;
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

    public String getTeaImages() {
        return teaImages;
    }

    public void setTeaImages(String teaImages) {
        this.teaImages = teaImages;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
