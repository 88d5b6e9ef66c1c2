/*
 * Wires ACT_MessageListNew to its title bar, tab strip and pager. The constructor fills tvTitle,
 * tvRight, titleDivider, tabLayout and viewPager from the view tree and sends clicks on tv_right
 * to onViewClicked(), which takes no argument. unbind() nulls those five fields and detaches the
 * tv_right listener, which viewTvRight keeps for that purpose.
 */
package com.meltarel.naochanle_android.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralarix.framework.library.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds the @BindView fields and the @OnClick handler of ACT_MessageListNew; unbind() clears the bindings and may be called only once.
 */
public class ACT_MessageListNew_ViewBinding implements Unbinder {
  private ACT_MessageListNew target;

  private View viewTvRight;

  public ACT_MessageListNew_ViewBinding(ACT_MessageListNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_MessageListNew_ViewBinding(final ACT_MessageListNew target, View source) {
    this.target = target;

    View view;
    // Ids come from two R classes. tv_title, tab_layout and view_pager come from the app's own R.
    // tv_right and title_divider come from the imported library R, so those two ids must be
    // declared there.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.meltarel.naochanle_android.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // titleDivider is taken as a plain View, so any view type with that id is accepted.
    target.titleDivider = Utils.findRequiredView(source, R.id.title_divider, "field 'titleDivider'");
    target.tabLayout = Utils.findRequiredViewAsType(source, com.meltarel.naochanle_android.R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.meltarel.naochanle_android.R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ACT_MessageListNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.titleDivider = null;
    target.tabLayout = null;
    target.viewPager = null;

    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
