/*
 * Groups advice entries into seven category lists, each a public field with a getter and a setter.
 * Every getter passes its field through getRetrunList, so a caller reading through the getters
 * gets an empty list instead of null for a category that was never set, while direct field access
 * still sees null. Setters store the given list reference as it is, with no copy.
 */
package com.galtatec.lib_common.DataModel.report;

import java.util.ArrayList;
import java.util.List;

public class V2HealthAdviceData {

    public List<V2AdviceDetailData> principle;
    public List<V2AdviceDetailData> physiotherapy;
    public List<V2AdviceDetailData> diet;
    public List<V2AdviceDetailData> sport;
    public List<V2AdviceDetailData> bath;
    public List<V2AdviceDetailData> notice;
    public List<V2AdviceDetailData> article;


    public List<V2AdviceDetailData> getPrinciple() {
        return getRetrunList(principle);
    }

    public void setPrinciple(List<V2AdviceDetailData> principle) {
        this.principle = principle;
    }

    public List<V2AdviceDetailData> getPhysiotherapy() {
        return getRetrunList(physiotherapy);
    }

    public void setPhysiotherapy(List<V2AdviceDetailData> physiotherapy) {
        this.physiotherapy = physiotherapy;
    }

    public List<V2AdviceDetailData> getDiet() {
        return getRetrunList(diet);
    }

    public void setDiet(List<V2AdviceDetailData> diet) {
        this.diet = diet;
    }

    public List<V2AdviceDetailData> getSport() {
        return getRetrunList(sport);
    }

    public void setSport(List<V2AdviceDetailData> sport) {
        this.sport = sport;
    }

    public List<V2AdviceDetailData> getBath() {
        return getRetrunList(bath);
    }

    public void setBath(List<V2AdviceDetailData> bath) {
        this.bath = bath;
    }

    public List<V2AdviceDetailData> getNotice() {
        return getRetrunList(notice);
    }

    public void setNotice(List<V2AdviceDetailData> notice) {
        this.notice = notice;
    }

    public List<V2AdviceDetailData> getArticle() {
        return getRetrunList(article);
    }

    public void setArticle(List<V2AdviceDetailData> article) {
        this.article = article;
    }

    /**
     * Returns the stored list itself when it is non-null, so edits to the result change the field.
     * For a null field, a fresh empty ArrayList is returned on each call and is never stored, so
     * additions to it are lost: after getDiet().add(x) on a null diet, diet is still null and
     * getDiet() is empty again.
     */
    public List<V2AdviceDetailData> getRetrunList(List<V2AdviceDetailData> list) {
        List<V2AdviceDetailData> retrunlist = new ArrayList<V2AdviceDetailData>();
        if (list == null) {
            return retrunlist;
        }
        return list;
    }
}
