/*
 * Holds three VideoSourceBean lists, tlist, nlist and vlist. Each getter returns a new empty
 * ArrayList when its field is null, so callers can iterate without a null check.
 */
package com.meltarel.naochanle_android.bean;

import java.util.ArrayList;
import java.util.List;

public class TeacherSelfBean {

    private List<VideoSourceBean> tlist;

    private List<VideoSourceBean> nlist;
    private List<VideoSourceBean> vlist;

    public List<VideoSourceBean> getVlist() {
        // The empty list is not stored back, so items added to it are not kept; call the setter to
        // keep a list.
        return vlist == null ? new ArrayList<>() : vlist;
    }

    public void setVlist(List<VideoSourceBean> vlist) {
        this.vlist = vlist;
    }

    public List<VideoSourceBean> getTlist() {
        return tlist == null ? new ArrayList<>() : tlist;
    }

    public void setTlist(List<VideoSourceBean> tlist) {
        this.tlist = tlist;
    }

    public List<VideoSourceBean> getNlist() {
        return nlist == null ? new ArrayList<>() : nlist;
    }

    public void setNlist(List<VideoSourceBean> nlist) {
        this.nlist = nlist;
    }


}
