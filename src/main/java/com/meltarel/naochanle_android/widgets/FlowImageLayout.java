/*
 * Horizontal row of circular avatars built from a like list, each shifted left so it overlaps the
 * previous one. setUrls rebuilds the row from scratch each time.
 */
package com.meltarel.naochanle_android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.TopicListResEntity;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;

import java.util.List;

/**
 * 点赞人头像：一行排开的圆形头像，后一个压住前一个的一部分
 */
public class FlowImageLayout extends LinearLayout {

    /** 头像直径，单位dp */
    private static final int AVATAR_SIZE_DP = 24;
    /** 相邻头像重叠的宽度，单位dp */
    private static final int OVERLAP_DP = 6;

    public FlowImageLayout(Context context) {
        this(context, null);
    }

    public FlowImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setUrls(List<TopicListResEntity.ListBean.ZanListBean> list) {
        // Old avatars are cleared first, so a null list leaves the row empty.
        removeAllViews();
        if (list == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // Sizes are converted from dp, e.g. density 2 gives 48px avatars.
        int size = (int) (AVATAR_SIZE_DP * density);
        for (int i = 0; i < list.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            if (i > 0) {
                // The negative margin pulls each later avatar 6dp over its predecessor, and since
                // it is added later it is drawn on top.
                lp.leftMargin = -(int) (OVERLAP_DP * density);
            }
            imageView.setLayoutParams(lp);
            addView(imageView);
            GlideUtil.loadCircleCropImage(list.get(i).getAvatar(), imageView, R.drawable.ic_teacher_default);
        }
    }
}
