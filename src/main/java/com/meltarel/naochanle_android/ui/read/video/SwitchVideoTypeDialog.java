/*
 * Shows a narrow list dialog at the top end corner for picking one SwitchVideoBean option by name.
 * The current option is marked with the highlight colour and a check icon. initList must run first
 * to inflate the layout, build the adapter and size the window. Its window setup matches the
 * episode dialog except for the width, the full-screen height and the initial scroll. A tap
 * reports the position to the caller and then dismisses the dialog, so the highlight is never
 * redrawn while it is open.
 */
package com.meltarel.naochanle_android.ui.read.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.SwitchVideoBean;
import com.bralarix.framework.library.common.utils.DP2PX;

import java.util.List;
import java.util.Objects;

/**
 * 切换剧集
 */
public class SwitchVideoTypeDialog extends Dialog {

    private Context mContext;

    private ListView listView = null;

    private SwitchVideoAdapter adapter = null;

    private OnListItemClickListener onItemClickListener;
    /**
     * Holds the list passed to initList; the adapter keeps its own reference to the same list.
     */
    private List<SwitchVideoBean> data;

    public SwitchVideoTypeDialog(Context context) {
        super(context, R.style.dialog_style);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Unlike the episode dialog, this one does not scroll the list to selected.
     */
    public void initList(List<SwitchVideoBean> list, int selected, OnListItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.data = list;
        View ll_view = LayoutInflater.from(mContext).inflate(R.layout.switch_video_dialog, null);
        listView = ll_view.findViewById(R.id.switch_dialog_list);
        adapter = new SwitchVideoAdapter(mContext, R.layout.switch_video_dialog_item, list);
        //设置选中
        adapter.setSelectPosition(selected);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnItemClickListener());
        setContentView(ll_view);
        Window dialogWindow = getWindow();
        Objects.requireNonNull(dialogWindow);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics();
        // The cast requires mContext to be an Activity; otherwise it throws ClassCastException.
        if (GSYVideoManager.isFullState((Activity) mContext)) {
            lp.height = d.widthPixels; // 高度设置为屏幕宽度
        } else {
            lp.height = DP2PX.dip2px(mContext, 210);
        }
        // 151 dp wide, narrower than the 270 dp episode panel.
        lp.width = DP2PX.dip2px(mContext, 151);// 宽度
        lp.dimAmount = 0;//背景不变暗
        dialogWindow.setGravity(Gravity.END | Gravity.TOP);
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Only API 28 and above get cutout extension and hidden system bars. The attributes are
        // set once before the decor view is touched, and again below for all levels.
        if (Build.VERSION.SDK_INT >= 28) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            dialogWindow.setAttributes(lp);
            View decorView = dialogWindow.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        dialogWindow.setAttributes(lp);
    }

    /**
     * Order is callback, then dismiss, then analytics, so the caller receives the position while
     * the dialog is still showing.
     */
    private class OnItemClickListener implements android.widget.AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
            // Throws NullPointerException if initList received a null listener.
            onItemClickListener.onItemClick(position);
            dismiss();
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        }
    }

    public class SwitchVideoAdapter extends ArrayAdapter<SwitchVideoBean> {
        private int mResourceId;
        private List<SwitchVideoBean> mData;
        private int selectPosition;

        public int getSelectPosition() {
            return selectPosition;
        }

        /**
         * Does not notify the list view, so a change shows only on the next redraw. initList sets
         * it before setAdapter, so the first draw already uses it.
         */
        public void setSelectPosition(int selectPosition) {
            this.selectPosition = selectPosition;
        }

        /**
         * The base adapter is given no objects; the count and rows come from mData.
         */
        public SwitchVideoAdapter(Context context, int resource, List<SwitchVideoBean> objects) {
            super(context, resource);
            mResourceId = resource;
            mData = objects;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        //重写父类的getView()方法
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // No null check on the entry here: a null entry throws NullPointerException at
            // getName.
            SwitchVideoBean bean = mData.get(position);
            // Uses the enclosing Dialog's inflater and inflates a fresh row on every call.
            convertView = getLayoutInflater().inflate(mResourceId, null);
            TextView tv_name = convertView
                    .findViewById(R.id.tv_name);
            ImageView iv_select = convertView
                    .findViewById(R.id.iv_select);

            tv_name.setText(bean.getName());

            //设置当前播放的位置颜色
            if (getSelectPosition() == position) {
                tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.color_2d9afc));
                iv_select.setVisibility(View.VISIBLE);
            } else {
                tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.color_dfdfdf));
                // INVISIBLE rather than GONE keeps the icon's space, so names stay aligned across
                // rows.
                iv_select.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }

    }


    /**
     * Receives the tapped index into the list passed to initList.
     */
    public interface OnListItemClickListener {
        void onItemClick(int position);
    }

}
