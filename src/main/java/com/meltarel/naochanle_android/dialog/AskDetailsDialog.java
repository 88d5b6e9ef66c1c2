/*
 * Builds a course detail dialog as wide as the screen from the current course of a
 * CourseWorldBean. The confirm button closes it and then calls callBack.success(), while the close
 * icon only closes it.
 */
package com.meltarel.naochanle_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.CourseWorldBean;

/**
 * 世界观课程（已购或会员）的课程详情弹框：显示当前课程名称与简介，点“继续学习”关闭并回调success()
 */
public class AskDetailsDialog extends Dialog {

    public AskDetailsDialog(Context context, CourseWorldBean cours, CallBack callBack) {
        super(context, R.style.style_custom_dialog);
        setContentView(R.layout.dialog_ask_details);
        // Sets the window to the full screen width, with the height following the layout's
        // content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // If the bean or its current course is null, the title and description keep the text given
        // in the layout.
        CourseWorldBean.Current_courseEntity course = cours == null ? null : cours.getCurrent_course();
        if (course != null) {
            ((TextView) findViewById(R.id.tv_title)).setText(course.getCourse_name());
            ((TextView) findViewById(R.id.tv_content)).setText(course.getDescription());
        }
        findViewById(R.id.tv_confim).setOnClickListener((View v) -> {
            // The dialog is dismissed before the callback, so the callback runs with this dialog
            // already closed.
            dismiss();
            if (callBack != null) {
                callBack.success();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.iv_close).setOnClickListener((View v) -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
