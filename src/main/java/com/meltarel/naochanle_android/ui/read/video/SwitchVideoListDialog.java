/*
 * Shows an episode list of VoiceBean items in a fixed-size, undimmed dialog anchored to the top
 * end corner. initList must be called before the dialog is used. It inflates the layout, builds
 * the inner adapter over the given list with the selected row highlighted, and sizes the window
 * from the player's full-screen state. A tap moves the adapter's highlight and then reports the
 * position to the caller's OnListItemClickListener, and the dialog stays open. Row rendering uses
 * the enclosing dialog's context and layout inflater.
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
import com.meltarel.naochanle_android.db.bean.VoiceBean;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.widgets.RoundImageView;
import com.bralarix.framework.library.common.utils.DP2PX;

import java.util.List;
import java.util.Objects;

/**
 * 切换剧集
 */

public class SwitchVideoListDialog extends Dialog {

    /**
     * Used for inflation, sizing and colours; initList casts it to Activity, so the dialog must be
     * built with an Activity context.
     */
    private Context mContext;
    /**
     * Created by initList and null until then.
     */
    public ListView listView = null;
    public SwitchVideoAdapter adapter = null;
    private OnListItemClickListener onItemClickListener;


    public SwitchVideoListDialog(Context context) {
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
     * Builds the content view and window layout in one pass. Calling it again replaces the list
     * view, adapter and listener. The row at selected is both highlighted and scrolled to.
     */
    public void initList(List<VoiceBean> list, int selected, OnListItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        View ll_view = LayoutInflater.from(mContext).inflate(R.layout.switch_video_dialog, null);
        listView = ll_view.findViewById(R.id.switch_dialog_list);
        adapter = new SwitchVideoAdapter(mContext, R.layout.switch_video_dialog_item_list, list);
        //设置选中
        adapter.setSelectPosition(selected);
        listView.setAdapter(adapter);
        // Scrolls so the highlighted episode is in view when the dialog opens.
        listView.setSelection(selected);
        listView.setOnItemClickListener(new OnItemClickListener());
        setContentView(ll_view);
        Window dialogWindow = getWindow();
        // Throws NullPointerException at once if the dialog has no window.
        Objects.requireNonNull(dialogWindow);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics();
        // The cast throws ClassCastException unless mContext is an Activity. GSYVideoManager
        // checks that activity for full-screen playback to pick between screen height and a fixed
        // height.
        if (GSYVideoManager.isFullState((Activity) mContext)) {
            lp.height = d.heightPixels; // 高度
        } else {
            lp.height = DP2PX.dip2px(mContext, 210); // 高度
        }
        lp.width = DP2PX.dip2px(mContext, 270);// 宽度
        lp.dimAmount = 0;//背景不变暗
        // Anchors the panel to the top and end edges, so in right-to-left layouts it sits at the
        // top left.
        dialogWindow.setGravity(Gravity.END | Gravity.TOP);
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Only on API 28 and above does the window extend into the short-edge display cutout and
        // hide the status and navigation bars through the decor view. Below that, only
        // FLAG_FULLSCREEN applies.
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
        // Applies the width, height and dim settings on every API level, including those below 28.
        dialogWindow.setAttributes(lp);
    }

    /**
     * Ties together the highlight update, the caller's callback and analytics tracking for each
     * tap.
     */
    private class OnItemClickListener implements android.widget.AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
            // The highlight moves before the callback, so the open dialog already shows the new
            // episode in colour.
            adapter.setSelectPosition(position);
            // Throws NullPointerException if initList was given a null listener.
            onItemClickListener.onItemClick(position);
            // Records the list click with the SensorsData analytics SDK.
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        }
    }

    /**
     * Renders VoiceBean rows with a thumbnail, title, duration and a new badge. selectPosition
     * marks the row whose title gets the highlight colour.
     */
    public class SwitchVideoAdapter extends ArrayAdapter<VoiceBean> {
        private int mResourceId;
        private List<VoiceBean> mData;
        private int selectPosition;

        public int getSelectPosition() {
            return selectPosition;
        }

        /**
         * notifyDataSetChanged redraws the visible rows, so the old highlight is cleared and the
         * new one is drawn.
         */
        public void setSelectPosition(int selectPosition) {
            this.selectPosition = selectPosition;
            notifyDataSetChanged();
        }

        public SwitchVideoAdapter(Context context, int resource, List<VoiceBean> objects) {
            // The base adapter gets no objects. The count and every row come from mData, which
            // holds the caller's list by reference.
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
            VoiceBean bean = mData.get(position);
            // getLayoutInflater here is the enclosing Dialog's; a new row is inflated on every
            // call.
            convertView = getLayoutInflater().inflate(mResourceId, null);
            RoundImageView iv_mark_pic = convertView
                    .findViewById(R.id.iv_mark_pic);
            TextView tv_title = convertView
                    .findViewById(R.id.tv_title);
            TextView tv_media_time = convertView
                    .findViewById(R.id.tv_media_time);
            ImageView tv_new = convertView
                    .findViewById(R.id.tv_new);

            // A null list entry still yields an inflated row, left with the layout's defaults.
            if (bean != null) {
                GlideUtil.loadImage(bean.getPreview(), iv_mark_pic, R.drawable.bg_default_media);
                tv_title.setText(bean.getTitle());
                tv_media_time.setText(bean.getDuration());

                // Only is_new equal to 1 shows the badge. For any other value, GONE also removes
                // the badge's space.
                if (bean.getIs_new() == 1) {
                    tv_new.setVisibility(View.VISIBLE);
                } else {
                    tv_new.setVisibility(View.GONE);
                }

                //设置当前播放的位置颜色
                if (getSelectPosition() == position) {
                    tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_2d9afc));
                } else {
                    tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_dfdfdf));
                }
            }
            return convertView;
        }

    }


    /**
     * Receives the tapped row index, which is the index into the list passed to initList.
     */
    public interface OnListItemClickListener {
        void onItemClick(int position);
    }
}
