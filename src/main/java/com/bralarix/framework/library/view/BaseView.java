/*
 * Declares the callbacks a screen implements to show and hide loading indicators, modal loading
 * dialogs, business, network and exception errors, and a custom error page.
 */
package com.bralarix.framework.library.view;

import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.loading.VaryViewHelperController;

public interface BaseView {

    void showLoading(String msg);

    void hideLoading();

    void showError(String msg);

    void showDialogLoading(String msg);

    void showDialogLoading(String msg, int wightDialog, int hightDialog);

    void dismissDialogLoading();

    void showBusinessError(ErrorBean errorBean);

    void showNetError();

    void showException(String msg);

    /**
     * Shows a page built from the given layout and texts; the listener receives clicks on its
     * button.
     */
    void showCommomErrorPage(int layoutId, String title, String hint, String buttonTitle, VaryViewHelperController.OnButtonClickListener onButtonClickListener);
}
