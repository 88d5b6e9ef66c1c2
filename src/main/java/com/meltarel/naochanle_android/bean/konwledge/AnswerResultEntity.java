/*
 * Holds the result of an answer round: an end flag, a title, conclusion text, two image URLs,
 * counts of right and wrong answers, an index, a knowledge_power score, a record id and a theme
 * title. It implements Serializable, and every field is an int or a String, so the whole object
 * can go through Java serialization. Getters return fields exactly as stored, so unset Strings
 * come back null and unset ints as 0.
 */
package com.meltarel.naochanle_android.bean.konwledge;

import java.io.Serializable;

public class AnswerResultEntity implements Serializable {

    private int is_end;
    private String title;
    private String conclusion;
    private String quadrantImgUrl;
    private String imgUrl;
    private int right_num;
    private int error_num;
    private int index;
    private int knowledge_power;
    private String record_id;

    private String theme_title;

    public int getIs_end() {
        return is_end;
    }

    public void setIs_end(int is_end) {
        this.is_end = is_end;
    }

    /**
     * right_num and error_num are independent counters; nothing here derives one from the other or
     * keeps them in step with index.
     */
    public int getRight_num() {
        return right_num;
    }

    public void setRight_num(int right_num) {
        this.right_num = right_num;
    }

    public int getError_num() {
        return error_num;
    }

    public void setError_num(int error_num) {
        this.error_num = error_num;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getKnowledge_power() {
        return knowledge_power;
    }

    public void setKnowledge_power(int knowledge_power) {
        this.knowledge_power = knowledge_power;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getConclusion() {
        return conclusion;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    public String getQuadrantImgUrl() {
        return quadrantImgUrl;
    }

    public void setQuadrantImgUrl(String quadrantImgUrl) {
        this.quadrantImgUrl = quadrantImgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * KnowledgeAnswerBean also has a record_id, but the two objects share no reference or link in
     * this code.
     */
    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getTheme_title() {
        return theme_title;
    }

    public void setTheme_title(String theme_title) {
        this.theme_title = theme_title;
    }
}
