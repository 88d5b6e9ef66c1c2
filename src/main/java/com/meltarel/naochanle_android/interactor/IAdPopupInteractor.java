/*
 * Declares void triggers for loading popup content and for two draws that take an activity id.
 */
package com.meltarel.naochanle_android.interactor;

/**
 * @Description: 广告弹出消息
 */
public interface IAdPopupInteractor {

    public void getAdPopupContent();

    public void getDrawCoin(String  active_id);

    public void getDrawCourse(String  active_id);

}
