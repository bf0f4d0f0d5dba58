/*
 * A mutable bean with a getter and a setter for each field. score is a double, whereas result
 * holds boxed Integer values, so reading an entry as int unboxes it and a null entry would throw.
 */
package com.galtatec.lib_common.DataModel.report;

import java.util.List;

/**
 * 一种体质的得分（V2报告 answer 中的一项）：体质名、原始总分、各题得分
 */
public class V2TiZhiDetailData {
    private String name;
    private double score;
    private List<Integer> result;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public List<Integer> getResult() {
        return result;
    }

    public void setResult(List<Integer> result) {
        this.result = result;
    }
}
