/*
 * Persistable group of options for one subject, linked to the questionnaire by name and id and to
 * the subject by SubjectId. It keeps the options twice, as an id list and as a list of HygOptions,
 * plus a selected flag. The two lists are set separately and nothing keeps them matching.
 */
package com.galtatec.lib_common.DataModel.QuestionNaire;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

//问卷内一组(抽象的)问题的实体//
public class HygSubjectOptions extends LitePalSupport {
    //对应此问卷内此问题的ID//
    private int id = 0;
    //对应导出的问卷名字//
    private String QuestionNaireName = "";
    //对应HygQuestionNaire中的QuestionNaireId//
    private int QuestionNaireId = 0;
    //对应HygSubject中的SubjectId//
    private int SubjectId = 0;

    //问题对应的多个选项id//
    private List<Integer> list_options_id = new ArrayList<>();
    //问题下的所有选项//
    private List<HygOptions> list_options = new ArrayList<>();

    //是否选中//
    private boolean SelectCheck = false;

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

    public int getQuestionNaireId() {
        return QuestionNaireId;
    }

    public void setQuestionNaireId(int questionNaireId) {
        QuestionNaireId = questionNaireId;
    }

    public int getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(int subjectId) {
        // Set on its own; assigning this group to a HygSubject does not fill it in.
        SubjectId = subjectId;
    }

    /**
     * Returns the live list; adding to it changes this group without going through the setter.
     */
    public List<Integer> getList_options_id() {
        return list_options_id;
    }

    public void setList_options_id(List<Integer> list) {
        // Copies the argument before clearing, so passing this object's own list keeps its
        // contents. A null argument throws before clearing.
        List<Integer> copy = new ArrayList<>(list);
        list_options_id.clear();
        list_options_id.addAll(copy);
    }

    /**
     * Also live, and changing it does not update the id list.
     */
    public List<HygOptions> getList_options() {
        return list_options;
    }

    public void setList_options(List<HygOptions> list) {
        // Same copy-then-clear rule as the id list.
        List<HygOptions> copy = new ArrayList<>(list);
        list_options.clear();
        list_options.addAll(copy);
    }

    public boolean isSelectCheck() {
        return SelectCheck;
    }

    public void setSelectCheck(boolean selectCheck) {
        SelectCheck = selectCheck;
    }
}
