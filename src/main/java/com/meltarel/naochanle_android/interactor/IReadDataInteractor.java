/*
 * Declares void loaders for banners, teachers by id and teacher courses, plus book and book-theory
 * lists that share the same six string parameters.
 */
package com.meltarel.naochanle_android.interactor;

public interface IReadDataInteractor {

    /**
     * 获取引导页图片
     */
    public void getBannners(String type);
    /**
     * 获取书籍数
     */
    public void getBooks(String stage,String id,String page,String num,String tag_type,String type);


    /**
     * 获取讲师
     */
    public void getTeachers(String id);

    public void getTeacherCourses();

    public void getBookTheory(String stage,String id,String page,String num,String tag_type,String type);
}
