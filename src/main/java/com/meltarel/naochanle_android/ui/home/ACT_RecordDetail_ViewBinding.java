/*
 * Finds ACT_RecordDetail's views by id, fills six of its fields and routes clicks on five views to
 * its one onClick(View) method. Two views, btnCollect and ivRight, are both stored in a field and
 * clickable, so the same found view is cast for the field and also kept here for listener removal.
 * unbind() nulls the activity's fields first and then detaches every listener.
 */
package com.meltarel.naochanle_android.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.meltarel.naochanle_android.R;

/**
 * Binds the @BindView fields and the @OnClick handler of ACT_RecordDetail; unbind() clears the bindings and may be called only once.
 */
public class ACT_RecordDetail_ViewBinding implements Unbinder {
  private ACT_RecordDetail target;

  /**
   * These five references exist only so unbind() can reach the clickable views; three of them have
   * no field on the activity.
   */
  private View viewBtnCollect;

  private View viewIvRight;

  private View viewBtnFavoriteDiscuss;

  private View viewBtnBuyedBook;

  private View viewBtnGo;

  public ACT_RecordDetail_ViewBinding(ACT_RecordDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_RecordDetail_ViewBinding(final ACT_RecordDetail target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onClick'");
    // castView checks the already-found view against TextView and throws IllegalStateException if
    // it is something else, so one lookup serves both the field and the listener.
    target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", TextView.class);
    viewBtnCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_record_list, "field 'mRecyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No type is given here, so ll_content is stored as a plain View; ll_tourist on the next line
    // is checked as a ViewGroup.
    target.ll_content = Utils.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    target.ll_tourist = Utils.findRequiredViewAsType(source, R.id.ll_tourist, "field 'll_tourist'", ViewGroup.class);
    // btn_favorite_discuss, btn_buyed_book and btn_go get only a listener, no activity field.
    view = Utils.findRequiredView(source, R.id.btn_favorite_discuss, "method 'onClick'");
    viewBtnFavoriteDiscuss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buyed_book, "method 'onClick'");
    viewBtnBuyedBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go, "method 'onClick'");
    viewBtnGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_RecordDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy because this.target is already null at this point.
    target.btnCollect = null;
    target.llRoot = null;
    target.mRecyclerView = null;
    target.ivRight = null;
    target.ll_content = null;
    target.ll_tourist = null;

    viewBtnCollect.setOnClickListener(null);
    viewBtnCollect = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewBtnFavoriteDiscuss.setOnClickListener(null);
    viewBtnFavoriteDiscuss = null;
    viewBtnBuyedBook.setOnClickListener(null);
    viewBtnBuyedBook = null;
    viewBtnGo.setOnClickListener(null);
    viewBtnGo = null;
  }
}
