/*
 * Butter Knife binder for ACT_ReplyComment. It stores btn_commit in btnCommit, sends that button's
 * debounced clicks to the activity's onClick, and stores et_content in etContent. unbind() clears
 * both fields and the listener and may run only once.
 */
package com.meltarel.naochanle_android.ui.chat.discuss;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @BindView fields and the @OnClick handler of ACT_ReplyComment; unbind() clears the bindings and may be called only once.
 */
public class ACT_ReplyComment_ViewBinding implements Unbinder {
  private ACT_ReplyComment target;

  private View viewBtnCommit;

  public ACT_ReplyComment_ViewBinding(ACT_ReplyComment target) {
    // Searches from the window's decor view, so both views may sit anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_ReplyComment_ViewBinding(final ACT_ReplyComment target, View source) {
    this.target = target;

    View view;
    // Throws with the field and method names when btn_commit is missing, before any field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Throws when et_content is missing or is not an EditText.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    ACT_ReplyComment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCommit = null;
    target.etContent = null;

    // viewBtnCommit is kept only so the listener can be removed here.
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
