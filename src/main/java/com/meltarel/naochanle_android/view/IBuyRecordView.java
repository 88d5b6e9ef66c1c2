/*
 * Single callback that hands a screen its list of purchase records to display.
 */
package com.meltarel.naochanle_android.view;

import com.meltarel.naochanle_android.bean.BuyRecordEntity;
import com.bralarix.framework.library.view.BaseView;

import java.util.List;

/**
 * 项目名称：NaoChanLe_Android
 * 类描述： 购买记录视图
 */

public interface IBuyRecordView extends BaseView{

    void getBuyRecords(List<BuyRecordEntity> entityList);
}
