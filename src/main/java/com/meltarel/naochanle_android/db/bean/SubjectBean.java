/*
 * Carries a cat_title string, an int type and a list of SpecialBannerBean items as a serializable
 * bean; only the title getter adds behavior, swapping null for an empty string.
 */
package com.meltarel.naochanle_android.db.bean;

import com.meltarel.naochanle_android.bean.SpecialBannerBean;

import java.io.Serializable;
import java.util.List;

public class SubjectBean implements Serializable {
    static final long serialVersionUID = 57L;
    private String cat_title;
    /**
     * This is 0 when the bean is built with the no-arg constructor.
     */
    private int type;
    private List<SpecialBannerBean> list;

    public SubjectBean(String cat_title, int type, List<SpecialBannerBean> list) {
        this.cat_title = cat_title;
        this.type = type;
        this.list = list;
    }

    public SubjectBean() {

    }

    /**
     * Never returns null, so callers can compare or show the title without a null check.
     */
    public String getCat_title() {
        return cat_title == null ? "" : cat_title;
    }

    public void setCat_title(String cat_title) {
        this.cat_title = cat_title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<SpecialBannerBean> getList() {
        return list;
    }

    public void setList(List<SpecialBannerBean> list) {
        this.list = list;
    }
}
