package com.bralarix.framework.library.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;
import com.bralarix.framework.library.R;

/**
 * 加载中对话框：指示器加一行提示文字，通过Builder创建
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String message;
        private int indicatorId;
        private int indicatorColor;

        /**
         * 默认指示器样式与颜色，同加载页面
         */
        public Builder(Context context) {
            this(context, 19, ContextCompat.getColor(context, R.color.color_e05864));
        }

        public Builder(Context context, int indicatorId, int indicatorColor) {
            this.context = context;
            this.indicatorId = indicatorId;
            this.indicatorColor = indicatorColor;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
            AVLoadingIndicatorView indicator = layout.findViewById(R.id.loading_progress);
            indicator.setIndicatorId(indicatorId);
            indicator.setIndicatorColor(indicatorColor);
            TextView msgTv = layout.findViewById(R.id.loading_msg);
            // 没有提示文字时不显示文字行
            if (TextUtils.isEmpty(message)) {
                msgTv.setVisibility(View.GONE);
            } else {
                msgTv.setText(message);
            }
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(false);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            return dialog;
        }
    }
}
