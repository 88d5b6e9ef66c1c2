/*
 * Runs a login through the RxJava path instead of a BaseMvpListener: the model's login observable
 * is wrapped by RetrofitCacheManager.loadOnlyNetwork, and the resulting observer is registered
 * with rxManager.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.db.bean.UserInfo;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.TestContract;
import com.meltarel.naochanle_android.net.retrofit.helper.RetrofitCacheManager;
import com.meltarel.naochanle_android.net.retrofit.helper.RxObserverListener;

public class TestPresenter extends TestContract.Presenter {
	BaseMvpListener loadedListener;

	@Override
	public void login(String username, String password, String passcode) {
		//demo 已经时基于Rxjava封装后的调用方式
		rxManager.addObserver(RetrofitCacheManager.loadOnlyNetwork(mModel.login(username, password, passcode), new RxObserverListener<UserInfo>(mView) {
			// Only onNext is overridden here; the view receives the UserInfo before the dialog
			// loader is dismissed.
			@Override
			public void onNext(UserInfo result) {
				mView.loginSuccess(result);
				mView.dismissDialogLoading();

			}
		}));
	}



}
