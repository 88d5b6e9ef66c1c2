/*
 * Returns an RxJava Observable of UserInfo from RetrofitRxManager's request service, built from a
 * fixed id argument, for the caller to subscribe to.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.db.bean.UserInfo;
import com.meltarel.naochanle_android.mvp.contract.TestContract;
import com.meltarel.naochanle_android.net.retrofitrx.RetrofitRxManager;

import io.reactivex.Observable;

public class TestModel implements TestContract.Model {
    @Override
    public Observable<UserInfo> login(String username, String password, String passcode) {
        Observable<UserInfo> user = RetrofitRxManager.INSTANCE.getRequestService().getUser("1899");
        return user;
    }

}
