/*
 * Holds one exercise routine record: a name, its full instruction text, an image reference,
 * remarks and three integer codes. Each field has a getter and setter that touch only that field.
 */
package com.galtatec.lib_common.DataModel.report;

public class MotionCareData {

    /**
     * spname : 易筋经（第十一式）
     * spcontent : 午餐后或晚上休息时进行。端坐，全身放松，舌抵上腭，两目微闭，放松下颏。两手掌相重，示指交叉，两拇指向手心屈曲；两掌上按，反于脑后节之，用按实全头之枕三五至，闭目存神想，有红光如日来照，或二十四次。继将颈项向左右各摇三次，两臂微略用力向前伸，随即握拳硬直人体至最高处汽息咽幾次，腹满为度；复散放。如是者连做四五次。
     * remarks : remarks
     * sptag : 4
     * id : 4
     * status : 1
     */

    public String spname;
    public String spcontent;
    /**
     * Absent from the sample above; null until assigned.
     */
    public String spimages;
    public String remarks;
    /**
     * sptag, id and status read 0 when never set. In the sample, sptag and id share the value 4,
     * but nothing here links them.
     */
    public int sptag;
    public int id;
    public int status;

    public String getSpname() {
        return spname;
    }

    public void setSpname(String spname) {
        this.spname = spname;
    }

    public String getSpcontent() {
        return spcontent;
    }

    public void setSpcontent(String spcontent) {
        this.spcontent = spcontent;
    }

    public int getSptag() {
        return sptag;
    }

    public void setSptag(int sptag) {
        this.sptag = sptag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSpimages() {
        return spimages;
    }

    public void setSpimages(String spimages) {
        this.spimages = spimages;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
