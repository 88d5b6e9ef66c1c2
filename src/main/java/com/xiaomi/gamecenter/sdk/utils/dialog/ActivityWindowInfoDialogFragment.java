package com.xiaomi.gamecenter.sdk.utils.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.gamecenter.sdk.bean.ActivityWindowInfo;
import com.xiaomi.gamecenter.sdk.utils.ResourceUtil;
import com.xiaomi.gamecenter.sdk.utils.ResourceUtils;

/**
 * Activity pop-up: a big button that opens the activity, a "don't show again" toggle and a close
 * button.
 */
public class ActivityWindowInfoDialogFragment extends DialogFragment {

    ActivityWindowInfo windowInfo;
    boolean banChecked;

    public void setWindowInfo(ActivityWindowInfo windowInfo) {
        this.windowInfo = windowInfo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity activity = getActivity();
        View view = inflater.inflate(ResourceUtils.getLayoutId(activity, "mio_activity_window_dialog"), container, false);
        TextView tvBan = view.findViewById(ResourceUtil.getId(activity, "mio_tv_ban"));
        updateBanState(tvBan, activity, banChecked);
        tvBan.setOnClickListener(new ActivityWindowBanClickListener(this, activity, tvBan));
        view.findViewById(ResourceUtil.getId(activity, "mio_btn_big")).setOnClickListener(new ActivityWindowBigButtonClickListener(this));
        view.findViewById(ResourceUtil.getId(activity, "mio_iv_cancel")).setOnClickListener(new ActivityWindowCancelClickListener(this));
        return view;
    }

    /**
     * Shows the "don't show again" box ticked or not.
     */
    static void updateBanState(TextView textView, Activity activity, boolean checked) {
        int icon = activity.getResources().getIdentifier(checked ? "mio_ban_checked" : "mio_ban_unchecked",
                "drawable", activity.getPackageName());
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
    }
}
