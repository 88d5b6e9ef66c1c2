/*
 * Connects the activity's views and its header button click through ButterKnife. The constructor
 * looks up each required view in the source (the window's decor view by default), assigns the
 * activity's fields, and routes the button's clicks through a debouncing listener to onClick.
 * unbind clears those fields and the listener and may run only once.
 */
package com.meltarel.naochanle_android.ui.chat.discuss;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.widgets.SwitchButtonView;
import com.meltarel.naochanle_android.widgets.tag.TagFlowLayout;

public class ACT_StartDiscuss_ViewBinding implements Unbinder {
  private ACT_StartDiscuss target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view7f0903d7;

  public ACT_StartDiscuss_ViewBinding(ACT_StartDiscuss target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_StartDiscuss_ViewBinding(final ACT_StartDiscuss target, View source) {
    this.target = target;

    View view;
    target.rlPrivateSetting = Utils.findRequiredViewAsType(source, R.id.rl_private_setting, "field 'rlPrivateSetting'", RelativeLayout.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_view, "field 'mFlowLayout'", TagFlowLayout.class);
    target.etDiscussTitle = Utils.findRequiredViewAsType(source, R.id.et_discuss_title, "field 'etDiscussTitle'", EditText.class);
    target.etDiscussContent = Utils.findRequiredViewAsType(source, R.id.et_discuss_content, "field 'etDiscussContent'", EditText.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButtonView.class);
    view = Utils.findRequiredView(source, R.id.iv_text_right_two, "field 'tvRightTwo' and method 'onClick'");
    target.tvRightTwo = view;
    view7f0903d7 = view;
    // ButterKnife's debouncing listener filters repeat clicks before they reach onClick, in
    // addition to the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_StartDiscuss target = this.target;
    // Setting target to null first marks the binding as cleared, so a second unbind call fails at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPrivateSetting = null;
    target.mFlowLayout = null;
    target.etDiscussTitle = null;
    target.etDiscussContent = null;
    target.switchButton = null;
    target.tvRightTwo = null;

    view7f0903d7.setOnClickListener(null);
    view7f0903d7 = null;
  }
}
