/*
 * Three int fields that are public and also wrapped in getters and setters, so direct access and
 * accessor calls have the same effect. Each field defaults to 0 until it is set.
 */
package com.meltarel.naochanle_android.bean;

public class FimalyCardBean {
    public int is_card;//是否有家庭卡（1有，0没有
    public int residue_degree; //剩余额度
    public int is_family;// 是否是自己的家庭卡（1是 0不是）

    public int getIs_card() {
        return is_card;
    }

    public void setIs_card(int is_card) {
        this.is_card = is_card;
    }

    public int getResidue_degree() {
        return residue_degree;
    }

    public void setResidue_degree(int residue_degree) {
        this.residue_degree = residue_degree;
    }

    public int getIs_family() {
        return is_family;
    }

    public void setIs_family(int is_family) {
        this.is_family = is_family;
    }
}
