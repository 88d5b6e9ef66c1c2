/*
 * Groups courses into menu sections, each with a title, a course type and a list of course items,
 * for a multi-item adapter from the BaseRecyclerViewAdapterHelper library. The section and its
 * nested course item both implement MultiItemEntity. Each getItemType passes its stored type
 * straight to the adapter, which uses it to pick a layout. The TYPE_ constants are the type values
 * declared for that choice.
 */
package com.meltarel.naochanle_android.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomeRecommendEntity implements MultiItemEntity {

    public static final int TYPE_HEADLINES = 14;
    public static final int TYPE_TAKEAWAY = 13;
    public static final int TYPE_WORLD = 52;
    public static final int TYPE_DISCIPLINE = 53;
    public static final int TYPE_TEACHER_CLASS = 2;
    public static final int TYPE_ZHOU_BO_CLASS = 28;
    public static final int TYPE_WEN_CUI = 15;
    public static final int TYPE_README = 16;
    private String menu_title;
    /**
     * A boxed Integer that getItemType unboxes. It must be set before the adapter asks for a view
     * type, or a NullPointerException follows.
     */
    private Integer menu_course_type;
    /**
     * This CourseListBean is the nested class below, not the database CourseListBean used by
     * TeacherBookDetailEntity.
     */
    private List<CourseListBean> course_list;

    @Override
    public int getItemType() {
        // For example, a section with menu_course_type 14 returns 14, the same value as
        // TYPE_HEADLINES.
        return menu_course_type;
    }

    public String getMenu_title() {
        return menu_title;
    }

    public void setMenu_title(String menu_title) {
        this.menu_title = menu_title;
    }

    public Integer getMenu_course_type() {
        return menu_course_type;
    }

    public void setMenu_course_type(Integer menu_course_type) {
        this.menu_course_type = menu_course_type;
    }

    public List<CourseListBean> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<CourseListBean> course_list) {
        this.course_list = course_list;
    }

    /**
     * A course item inside a section. Its constants repeat the outer values, except that
     * TYPE_WORLD (52) has no copy here.
     */
    public static class CourseListBean implements MultiItemEntity {
        public static final int TYPE_HEADLINES = 14;
        public static final int TYPE_TAKEAWAY = 13;
        public static final int TYPE_DISCIPLINE = 53;
        private String bottom_label;
        public static final int TYPE_TEACHER_CLASS = 2;
        public static final int TYPE_ZHOU_BO_CLASS = 28;
        public static final int TYPE_WEN_CUI = 15;
        public static final int TYPE_README = 16;
        /**
         * Also a boxed Integer, read by getItemType below, so a null course_type throws on
         * unboxing.
         */
        private Integer course_type;

        public String getBottom_label() {
            return bottom_label;
        }

        public void setBottom_label(String bottom_label) {
            this.bottom_label = bottom_label;
        }

        public String getAudition_video_id() {
            return audition_video_id;
        }

        public void setAudition_video_id(String audition_video_id) {
            this.audition_video_id = audition_video_id;
        }

        /**
         * Declared after some accessors; position has no effect because none of these fields has
         * an initializer.
         */
        private String audition_video_id;
        private Integer is_top;
        private String course_id;
        private String course_title;
        private String course_desc;
        private String course_img;
        private String teacher_name;
        private String video_id;
        private Integer is_new;

        public Integer getIs_top() {
            return is_top;
        }

        public void setIs_top(Integer is_top) {
            this.is_top = is_top;
        }

        public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public Integer getCourse_type() {
            return course_type;
        }

        public void setCourse_type(Integer course_type) {
            this.course_type = course_type;
        }

        public String getCourse_title() {
            return course_title;
        }

        public void setCourse_title(String course_title) {
            this.course_title = course_title;
        }

        public String getCourse_desc() {
            return course_desc;
        }

        public void setCourse_desc(String course_desc) {
            this.course_desc = course_desc;
        }

        public String getCourse_img() {
            return course_img;
        }

        public void setCourse_img(String course_img) {
            this.course_img = course_img;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public Integer getIs_new() {
            return is_new;
        }

        public void setIs_new(Integer is_new) {
            this.is_new = is_new;
        }

        @Override
        public int getItemType() {
            // Each course reports its own course_type, so items in one section's list can use
            // different layouts.
            return course_type;
        }
    }
}
