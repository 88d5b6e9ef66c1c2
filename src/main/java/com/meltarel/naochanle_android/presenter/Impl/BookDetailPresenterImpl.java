/*
 * Loads a book's voice list and its description through one interactor, and each reply returns to
 * the view through its own listener. Both requests share the view's single loading indicator. When
 * both are in flight, the first reply to arrive calls hideLoading while the other request is still
 * running. Every failure ends in an event toast on the application context. Exceptions and
 * business errors also reach the view, but plain errors only raise the toast.
 */
package com.meltarel.naochanle_android.presenter.Impl;

import android.content.Context;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.BookVoiceListEntity;
import com.meltarel.naochanle_android.db.bean.BookDetailBean;
import com.meltarel.naochanle_android.interactor.IBookDetailInteractor;
import com.meltarel.naochanle_android.interactor.Impl.BookDetailInteractorImpl;
import com.meltarel.naochanle_android.presenter.IBookDetailPresenter;
import com.meltarel.naochanle_android.view.IBookDetailView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

/**
 * Voice list and description use separate listeners; each listener hides the
 * loading indicator.
 */
public class BookDetailPresenterImpl implements IBookDetailPresenter {

	private IBookDetailView mView;
	private Context mContext;
	private IBookDetailInteractor mInteractor;

	public BookDetailPresenterImpl(Context context , IBookDetailView view){
		this.mView = view;
		this.mContext = context;
		// The listeners are passed by position, voice list first and description second, and
		// swapping them would send each reply to the wrong view method.
		mInteractor = new BookDetailInteractorImpl(new BookVoiceListListener(),new BookDetailListener());
	}

	@Override
	public void getBookVoiceList(String book_id, String online, boolean isShowLoading, String type) {
		if(isShowLoading){
			mView.showLoading(mContext.getResources().getString(R.string.common_loading_message));
		}
		// book_id, online and type pass through unchanged, while isShowLoading is used only here
		// and never reaches the interactor.
		mInteractor.getBookVoiceList(book_id, online, type);
	}

	@Override
	public void getBookDescription(String book_id, boolean isShowLoading) {
		// The description listener calls hideLoading, so an indicator shown here is hidden
		// when the request completes.
		if(isShowLoading){
			mView.showLoading(mContext.getResources().getString(R.string.common_loading_message));
		}
		mInteractor.getBookDescription(book_id);
	}

	private class BookVoiceListListener implements BaseLoadedListener<BookVoiceListEntity>{

		@Override
		public void onSuccess(int event_tag, BookVoiceListEntity bookVoiceListEntity) {
			mView.hideLoading();
			mView.getBookVoiceList(bookVoiceListEntity);
		}

		@Override
		public void onError(String e) {
			mView.hideLoading();
			// A plain error skips the view's error handlers and only raises a toast, unlike
			// onException and onBusinessError below.
			CommonUtils.makeEventToast(MyApplication.getContext(),e,false);
		}

		@Override
		public void onException(String e) {
			mView.hideLoading();
			mView.showException(e);
			CommonUtils.makeEventToast(MyApplication.getContext(),e,false);
		}

		@Override
		public void onBusinessError(ErrorBean error) {
			mView.hideLoading();
			mView.showBusinessError(error);
			// The toast gets only the ErrorBean's message text, while the view receives the whole
			// bean.
			CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
		}
	}


	private class BookDetailListener implements BaseLoadedListener<BookDetailBean> {

		@Override
		public void onSuccess(int event_tag, BookDetailBean bookDetailBean) {
			mView.hideLoading();
			mView.getBookDescription(bookDetailBean);
		}

		/**
		 * Every callback of this listener calls hideLoading; see getBookDescription.
		 */
		@Override
		public void onError(String e) {
			mView.hideLoading();
			CommonUtils.makeEventToast(MyApplication.getContext(),e,false);
		}

		@Override
		public void onException(String e) {
			mView.hideLoading();
			mView.showException(e);
			CommonUtils.makeEventToast(MyApplication.getContext(),e,false);
		}

		@Override
		public void onBusinessError(ErrorBean error) {
			mView.hideLoading();
			mView.showBusinessError(error);
			CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
		}
	}

}
