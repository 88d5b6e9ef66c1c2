/*
 * Connects ACT_VipCardNew's annotated fields and its click handler to the views of its layout. The
 * constructor looks up each view by id into the matching field, then gives the pay bar, title-bar
 * right action and give bar click listeners that forward to target.onClick. It keeps the target
 * and the three clicked views so unbind can clear every field, detach the listeners and refuse a
 * second call.
 */
package com.meltarel.naochanle_android.mvp.ui.vipcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.widgets.CustomViewPager;
import com.meltarel.naochanle_android.widgets.MyScrollView;

public class ACT_VipCardNew_ViewBinding implements Unbinder {
    private ACT_VipCardNew target;

    /**
     * Clicked views are held so unbind can remove their listeners.
     */
    private View view7f0900c7;
    private View view7f0900b4;
    private View view7f09045d;

    /**
     * Searches from the window's decor view, so the activity's content must already be set.
     */
    public ACT_VipCardNew_ViewBinding(ACT_VipCardNew target) {
        this(target, target.getWindow().getDecorView());
    }

    public ACT_VipCardNew_ViewBinding(final ACT_VipCardNew target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or of another type; the quoted name
        // only feeds that error message.
        target.iosScrollView = Utils.findRequiredViewAsType(source, R.id.ios_sv_vip, "field 'iosScrollView'", MyScrollView.class);
        target.arlVipCard = Utils.findRequiredViewAsType(source, R.id.afl_vip_card, "field 'arlVipCard'", AutoRelativeLayout.class);
        target.arlHeader = Utils.findRequiredViewAsType(source, R.id.arl_header, "field 'arlHeader'", AutoRelativeLayout.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.cvpMyVipCard = Utils.findRequiredViewAsType(source, R.id.cvp_my_vip_card, "field 'cvpMyVipCard'", CustomViewPager.class);
        target.tvMaturityTime = Utils.findRequiredViewAsType(source, R.id.tv_maturity_time, "field 'tvMaturityTime'", TextView.class);
        target.llCommonSusTitle = Utils.findRequiredViewAsType(source, R.id.ll_common_sus_title, "field 'llCommonSusTitle'", AutoLinearLayout.class);
        target.ivBackSus = Utils.findRequiredViewAsType(source, R.id.iv_back_sus, "field 'ivBackSus'", ImageView.class);
        target.tvTitleSus = Utils.findRequiredViewAsType(source, R.id.tv_title_sus, "field 'tvTitleSus'", TextView.class);
        target.titleDividerSus = Utils.findRequiredView(source, R.id.title_divider_sus, "field 'titleDividerSus'");
        target.rvVipCard = Utils.findRequiredViewAsType(source, R.id.rv_vip_card, "field 'rvVipCard'", RecyclerView.class);
        target.tvVipCardSentenceDesc = Utils.findRequiredViewAsType(source, R.id.tv_vip_card_sentence_desc, "field 'tvVipCardSentenceDesc'", TextView.class);
        target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
        target.arlCardContent = Utils.findRequiredViewAsType(source, R.id.arl_vip_card_content, "field 'arlCardContent'", AutoRelativeLayout.class);
        target.tvRightSus = Utils.findRequiredViewAsType(source, R.id.tv_right_sus, "field 'tvRightSus'", TextView.class);

        // The debouncing listener drops a click arriving while an earlier one is still pending, so
        // a fast double tap reaches onClick once.
        view7f0900c7 = Utils.findRequiredView(source, R.id.all_item_pay, "method 'onClick'");
        view7f0900c7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        view7f0900b4 = Utils.findRequiredView(source, R.id.all_common_title_right, "method 'onClick'");
        view7f0900b4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        view7f09045d = Utils.findRequiredView(source, R.id.ll_give_bar, "method 'onClick'");
        view7f09045d.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        ACT_VipCardNew target = this.target;
        // Clearing target first makes a second unbind throw instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity holding its views after unbind.
        target.iosScrollView = null;
        target.arlVipCard = null;
        target.arlHeader = null;
        target.ivImage = null;
        target.cvpMyVipCard = null;
        target.tvMaturityTime = null;
        target.llCommonSusTitle = null;
        target.ivBackSus = null;
        target.tvTitleSus = null;
        target.titleDividerSus = null;
        target.rvVipCard = null;
        target.tvVipCardSentenceDesc = null;
        target.tvPayAmount = null;
        target.arlCardContent = null;
        target.tvRightSus = null;

        // Removing the listeners stops the views calling back into the activity.
        view7f0900c7.setOnClickListener(null);
        view7f0900c7 = null;
        view7f0900b4.setOnClickListener(null);
        view7f0900b4 = null;
        view7f09045d.setOnClickListener(null);
        view7f09045d = null;

    }
}
