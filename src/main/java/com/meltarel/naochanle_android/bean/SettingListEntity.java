/*
 * Wraps a single list of SettingBean from the db.bean package; the list is stored and returned by
 * reference and is null until set.
 */
package com.meltarel.naochanle_android.bean;

import com.meltarel.naochanle_android.db.bean.SettingBean;
import java.util.List;

/**
 * 设置列表
 */
public class SettingListEntity {

    private List<SettingBean> list;

    public List<SettingBean> getList() {
        return list;
    }

    public void setList(List<SettingBean> list) {
        this.list = list;
    }
}
