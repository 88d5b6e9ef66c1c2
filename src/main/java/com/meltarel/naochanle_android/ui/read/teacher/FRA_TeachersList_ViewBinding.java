/*
 * Binds and releases the fragment's seven annotated views. The constructor looks each id up under
 * the given root view and stores it in the matching fragment field, failing when a required view
 * is missing or of another type. unbind copies and clears the stored target, then sets every bound
 * field to null, so code in the fragment must null-check these views after unbinding.
 */
package com.meltarel.naochanle_android.ui.read.teacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.widgets.LetterIndexView;

public class FRA_TeachersList_ViewBinding implements Unbinder {
  private FRA_TeachersList target;

  public FRA_TeachersList_ViewBinding(FRA_TeachersList target, View source) {
    this.target = target;

    target.rvTeacherList = Utils.findRequiredViewAsType(source, R.id.lv_all_teacher_list, "field 'rvTeacherList'", LRecyclerView.class);
    target.mLetterIndexView = Utils.findRequiredViewAsType(source, R.id.letterIndexView, "field 'mLetterIndexView'", LetterIndexView.class);
    target.tvStickyHeaderView = Utils.findRequiredViewAsType(source, R.id.tv_stick_header_view, "field 'tvStickyHeaderView'", TextView.class);
    target.layoutStickyHeader = Utils.findRequiredViewAsType(source, R.id.ll_stikyHeader_layout, "field 'layoutStickyHeader'", LinearLayout.class);
    target.ll_common_sustitle = Utils.findRequiredViewAsType(source, R.id.ll_common_sustitle, "field 'll_common_sustitle'", LinearLayout.class);
    target.tv_title_sus = Utils.findRequiredViewAsType(source, R.id.tv_title_sus, "field 'tv_title_sus'", TextView.class);
    target.title_divider_sus = Utils.findRequiredView(source, R.id.title_divider_sus, "field 'title_divider_sus'");
  }

  @Override
  public void unbind() {
    FRA_TeachersList target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views of its old layout.
    target.rvTeacherList = null;
    target.mLetterIndexView = null;
    target.tvStickyHeaderView = null;
    target.layoutStickyHeader = null;
    target.ll_common_sustitle = null;
    target.tv_title_sus = null;
    target.title_divider_sus = null;
  }
}
