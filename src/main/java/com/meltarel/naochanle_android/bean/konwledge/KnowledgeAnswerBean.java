/*
 * Groups an answer session: an is_history flag, a record id, a theme id and a list of AnswerEntity
 * items, all stored and returned without change.
 */
package com.meltarel.naochanle_android.bean.konwledge;

import java.util.List;

public class KnowledgeAnswerBean {

    private int is_history;
    private String record_id;
    private String theme_id;
    private List<AnswerEntity> list;

    public int getIs_history() {
        return is_history;
    }

    public void setIs_history(int is_history) {
        this.is_history = is_history;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getTheme_id() {
        return theme_id;
    }

    public void setTheme_id(String theme_id) {
        this.theme_id = theme_id;
    }

    public List<AnswerEntity> getList() {
        // Returns null if the list was never set, unlike getters elsewhere that swap in an empty
        // list.
        return list;
    }

    public void setList(List<AnswerEntity> list) {
        this.list = list;
    }
}
