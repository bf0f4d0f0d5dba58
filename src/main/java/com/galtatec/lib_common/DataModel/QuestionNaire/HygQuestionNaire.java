/*
 * Persistable questionnaire record holding a name and id and its subjects kept twice: as a list of
 * ids and as a list of HygSubject objects. It also holds an exported JSON string, a score string
 * and a selected flag. The constructors keep the lists they receive as the same objects, while the
 * list setters copy contents into the lists already held. Nothing keeps the id list and the object
 * list matching; each is set on its own.
 */
package com.galtatec.lib_common.DataModel.QuestionNaire;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class HygQuestionNaire extends LitePalSupport{

    //问卷会有多种，有几种就用几个id或guid来区分
    private  int id = 0;//对应此问卷的id//

    //对应导出的问卷名字//
    private String QuestionNaireName = "";
    //对应多个subject的id//
    private List<Integer> list_subject_id = new ArrayList<>();
    //问题的实体集//
    private List<HygSubject> list_subject = new ArrayList<>();

    //导出通用的json 结果//
    private String JsonResult = "";

    //评分结果//
    private String ScoreResult = "";

    //返回问卷的选中状态，没有被选中不显示//
    private boolean SelectCheck = false;


    /**
     * Leaves both lists fresh and empty, both strings empty, id 0 and the flag false.
     */
    public HygQuestionNaire() {
    }

    //创建的初始化
    public HygQuestionNaire(int id, String questionNaireName,
                            List<HygSubject> list_subject) {
        this.id = id;
        QuestionNaireName = questionNaireName;
        // The caller's list becomes this field itself, so later changes by the caller show here;
        // the id list stays empty.
        this.list_subject = list_subject;
    }

    public HygQuestionNaire(int id, String questionNaireName,
                            List<Integer> list_subject_id,
                            List<HygSubject> list_subject) {
        this.id = id;
        QuestionNaireName = questionNaireName;
        // Stores the caller's list as is; if null is passed, a later setList_subject_id throws
        // when it clears the field.
        this.list_subject_id = list_subject_id;
        this.list_subject = list_subject;
    }

    //重新开始，记录结果，覆盖原来的
    public HygQuestionNaire(int id, String questionNaireName,
                            List<Integer> list_subject_id,
                            List<HygSubject> list_subject,
                            String jsonResult, String scoreResult,
                            boolean selectCheck) {
        this.id = id;
        QuestionNaireName = questionNaireName;
        // As in the other constructors, both lists are kept by reference, not copied.
        this.list_subject_id = list_subject_id;
        this.list_subject = list_subject;
        JsonResult = jsonResult;
        ScoreResult = scoreResult;
        SelectCheck = selectCheck;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestionNaireName() {
        return QuestionNaireName;
    }

    public void setQuestionNaireName(String questionNaireName) {
        QuestionNaireName = questionNaireName;
    }

    /**
     * Returns the live list, so adding to it changes this record without a setter call.
     */
    public List<Integer> getList_subject_id() {
        return list_subject_id;
    }

    public void setList_subject_id(List<Integer> list) {
        // Copies the argument before clearing, so passing this object's own list keeps its
        // contents. A null argument throws before the list is cleared.
        List<Integer> copy = new ArrayList<>(list);
        list_subject_id.clear();
        list_subject_id.addAll(copy);
    }

    public List<HygSubject> getlist_subject() {
        return list_subject;
    }

    public void setlist_subject(List<HygSubject> list) {
        // Same copy-then-clear rule. If a constructor stored null here, this throws on clear.
        List<HygSubject> copy = new ArrayList<>(list);
        list_subject.clear();
        list_subject.addAll(copy);
    }

    public String getJsonResult() {
        return JsonResult;
    }

    public void setJsonResult(String jsonResult) {
        JsonResult = jsonResult;
    }

    public String getScoreResult() {
        return ScoreResult;
    }

    public void setScoreResult(String scoreResult) {
        ScoreResult = scoreResult;
    }

    public boolean isSelectCheck() {
        return SelectCheck;
    }

    public void setSelectCheck(boolean selectCheck) {
        SelectCheck = selectCheck;
    }
}
