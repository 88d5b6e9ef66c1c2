/*
 * Wraps a single course study-completion flag; an unset value reads as 0, the not-finished value.
 */
package com.meltarel.naochanle_android.bean;

public class UserStudyRecordBean {
    /***
     * 课程学习记录是否完成为1无0
     **/
    private int is_study_finish;
    public void setIs_study_finish(int is_study_finish) {
        this.is_study_finish = is_study_finish;
    }
    public int getIs_study_finish() {
        return is_study_finish;
    }
}
