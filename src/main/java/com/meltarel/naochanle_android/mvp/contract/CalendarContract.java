/*
 * Defines the calendar MVP contract for the full calendar list, today's record, a share image, the
 * sign card and unfilled diary days. The Model takes a listener, and three of its Presenter
 * counterparts take no isLoading flag. The View gets CalendarBean results, a list of them, or a
 * nested map.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.RecordDataBean;
import com.meltarel.naochanle_android.bean.know.CalendarBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;
import java.util.Map;

public interface CalendarContract {
    /*日历的MVP模式*/
    interface Model  extends BaseModel {
        //获取日历的跳转全部
        void getCalendarList(int userId, BaseMvpListener listener);

        //获取日历的记录情况
        void getCalendarToDay(int userId, BaseMvpListener listener);

        //分享到微信的图片获取接口
        void getShareImg(String type, BaseMvpListener listener);

        //签卡的获取
        void getCalendarLike(String userId, BaseMvpListener listener);

        //获取用户没有填写的日记日历
        void getNothingPreviousCalen(BaseMvpListener  listener);
    }

    /**
     * getNothingPreviousCalen receives a map with two levels of String keys, each inner key
     * mapping to a List of RecordDataBean; the other callbacks take a CalendarBean or a list of
     * them.
     */
    interface View extends IBaseView {
        /*获取日历的跳转全部*/
        void getCalendarList(List<CalendarBean> list);

        /*获取日历的记录情况*/
        void getCalendarToDay(CalendarBean beans);

        /*分享到微信的图片获取接口*/
        void getShareImg(CalendarBean bean);

        /*签卡的获取*/
        void getCalendarLike(CalendarBean bean);

        //获取未填的日记的小程序的天为次数
        void getNothingPreviousCalen(Map<String ,Map<String,List<RecordDataBean>>> map);
    }

    abstract class Presenter extends BasePresenter<View, Model>{
        /*获取日历的跳转全部*/
        public abstract void getCalendarList(int userId, boolean isLoading);

        /*获取日历的记录情况*/
        public abstract void getCalendarToDay(int userId, boolean isLoading);

        /*分享到微信的图片获取接口*/
        public abstract void getShareImg(String userId);

        /*签卡的获取*/
        public abstract void getCalendarLike(String  userId);

        /*获取用户没有填写的日记日历小程序*/
        public abstract void getNothingPreviousCalen();
    }
}
