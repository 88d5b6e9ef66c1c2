/*
 * Callbacks for a study record screen: records arrive keyed by string, calendar data as a
 * two-level string-keyed map of RecordDataBean lists, chart data as a flat list, plus the user's
 * info.
 */
package com.meltarel.naochanle_android.view;

import com.meltarel.naochanle_android.bean.RecordDataBean;
import com.meltarel.naochanle_android.bean.RecordListEntity;
import com.meltarel.naochanle_android.db.bean.UserInfo;
import com.bralarix.framework.library.view.BaseView;

import java.util.List;
import java.util.Map;

/**
 * 项目名称：NaoChanLe_Android
 * 类描述： 学习记录视图
 */

public interface IRecordView extends BaseView {

    void getRecordList(Map<String, RecordListEntity> recordListEntityMap);

    void getCalendar(Map<String, Map<String, List<RecordDataBean>>> calendarMap);

    void getChartInfo(List<RecordDataBean> dataBeanList);

    void getUserInfo(UserInfo userInfo);

}
