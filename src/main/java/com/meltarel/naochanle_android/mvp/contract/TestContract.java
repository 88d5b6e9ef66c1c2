/*
 * Declares a login flow in which the Model returns an RxJava Observable of UserInfo instead of
 * taking a BaseMvpListener. The result is obtained by subscribing and is handed to the View
 * through loginSuccess.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.db.bean.UserInfo;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import io.reactivex.Observable;

public interface TestContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void login(String phone, String code, String nickname);
    }

    interface View extends IBaseView {
        void loginSuccess(UserInfo info);
    }

    interface Model extends BaseModel {
        Observable<UserInfo> login(String phone, String code, String nickname);
    }

}
