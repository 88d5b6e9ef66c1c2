/*
 * Declares requests for ad popup content and for coin or course draws by active_id.
 */
package com.meltarel.naochanle_android.presenter;

public interface IAdPopupPresenter {
    void getAdPopupContent();

    void getDrawCoin(String active_id);

    void getDrawCourse(String active_id);
}
