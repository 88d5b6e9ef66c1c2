/*
 * Binds four views of ACT_EditGroupInfo into its fields. Two of them, the group icon and the
 * create button, also get debounced listeners that forward to the activity's onClick. unbind()
 * clears all four fields and both listeners, and throws on a second call.
 */
package com.meltarel.naochanle_android.ui.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.widgets.tag.TagFlowLayout;

/**
 * Binds the @BindView fields and the @OnClick handler of ACT_EditGroupInfo; unbind() clears the bindings and may be called only once.
 */
public class ACT_EditGroupInfo_ViewBinding implements Unbinder {
  private ACT_EditGroupInfo target;

  private View viewIvGroupIcon;

  private View viewBtnCreateTeam;

  public ACT_EditGroupInfo_ViewBinding(ACT_EditGroupInfo target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_EditGroupInfo_ViewBinding(final ACT_EditGroupInfo target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click target; castView then fails with an exception
    // if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_group_icon, "field 'ivGroupIcon' and method 'onClick'");
    target.ivGroupIcon = Utils.castView(view, R.id.iv_group_icon, "field 'ivGroupIcon'", ImageView.class);
    viewIvGroupIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view at tag_view must be a TagFlowLayout or a subclass, or binding throws.
    target.etGroupName = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'etGroupName'", EditText.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_view, "field 'mFlowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_create_team, "field 'btnCreateTeam' and method 'onClick'");
    // A RadioButton is required at btn_create_team for this cast to succeed.
    target.btnCreateTeam = Utils.castView(view, R.id.btn_create_team, "field 'btnCreateTeam'", RadioButton.class);
    viewBtnCreateTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_EditGroupInfo target = this.target;
    // Throws on a second call, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGroupIcon = null;
    target.etGroupName = null;
    target.mFlowLayout = null;
    target.btnCreateTeam = null;

    // Listeners are removed after the fields are nulled, dropping each view's reference to the
    // activity.
    viewIvGroupIcon.setOnClickListener(null);
    viewIvGroupIcon = null;
    viewBtnCreateTeam.setOnClickListener(null);
    viewBtnCreateTeam = null;
  }
}
