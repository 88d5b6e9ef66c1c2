/*
 * Declares the reading-data requests: teacher courses, filtered and paged books, teachers by type,
 * banners by position, and book theory paged with an order and an isFav value.
 */
package com.meltarel.naochanle_android.presenter;

public interface IReadDataPresenter {
    /**
     * 获取讲师必看图书
     */
    void getTeacherCourses(boolean isShowLoading);

    /**
     * 获取精品图书
     */
    void getBooks(String categoryId, String tagId, String sort, String page, String num, String user_id, boolean isShowIndicator);

    /**
     * 获取讲师信息
     */
    void getTeachers(String type, boolean isShowLoading);

    /**
     * 获取banner信息
     */
    void getBanners(String position);


    void getBookTheory(String bookId, String order, String user_id, String page,
                       String num, String isFav);
}
