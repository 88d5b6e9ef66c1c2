/*
 * Holds one sentence string, and its getter hands callers an empty string instead of null.
 */
package com.meltarel.naochanle_android.bean.pointsmall;

public class ChildEntity {
    /**
     * sentence : 我很优秀. 我的人生我做主.
     */

    private String sentence;

    public String getSentence() {
        return sentence == null ? "" : sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }
}
