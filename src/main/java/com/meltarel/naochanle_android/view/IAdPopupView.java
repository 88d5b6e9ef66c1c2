/*
 * Callbacks through which a screen receives ad popup content and course-draw results, plus a
 * coin-draw notice carrying no data.
 */
package com.meltarel.naochanle_android.view;

import com.meltarel.naochanle_android.bean.AdvertisingPopupEntity;
import com.bralarix.framework.library.view.BaseView;

/**
 * 项目名称：NaoChanLe_Android
 * 类描述： 广告弹窗视图
 */

public interface IAdPopupView extends BaseView {

    void getAdPopupContent(AdvertisingPopupEntity entity);

    void getDrawCourse(AdvertisingPopupEntity entity);

    void getDrawCoin();
}
