/*
 * Holds a column's category name and its list of articles, each a nested ColumnListEntity with
 * title, description, cover image and id. The outer list is null until set, and getList returns
 * the same list object, so changes made through it affect the bean.
 */
package com.meltarel.naochanle_android.bean;

import java.util.List;

/**
 * 专栏文章列表
 */
public class ColumnArticleListBean {

    private String cat_name;
    private List<ColumnListEntity> list;

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public List<ColumnListEntity> getList() {
        return list;
    }

    public void setList(List<ColumnListEntity> list) {
        this.list = list;
    }

    /**
     * A static nested class, so entries can be created without an outer ColumnArticleListBean
     * instance; all four fields are strings defaulting to null.
     */
    public static class ColumnListEntity {

        private String title;
        private String desc;
        private String cover_img;
        private String id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
