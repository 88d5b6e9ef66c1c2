/*
 * Attaches a debounced click listener to each of nine image views in the given root. Every click
 * goes to the fragment's single onClick, which receives the clicked view to tell them apart.
 * Unlike the activity bindings, there is no constructor that takes only the target, so the caller
 * must pass the root view to search. The binding stores each view itself because it assigns no
 * fields on the fragment. unbind clears the target first, so a repeat call throws, and then
 * detaches and drops all nine views in the order they were bound.
 */
package com.meltarel.naochanle_android.mvp.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @OnClick handler of FRA_General; unbind() clears the bindings and may be called only once.
 */
public final class FRA_General_ViewBinding implements Unbinder {
  private FRA_General target;

  private View viewIvFraGeneralChinaKnow;

  private View viewIvFraGeneralGlobalCalendar;

  private View viewIvFraGeneralKnowCountry;

  private View viewIvFraGeneralLetter;

  private View viewIvFraGeneralKnowQuestion;

  private View viewIvFraGeneralKnowWord;

  private View viewIvFraGeneralPeopleStar;

  private View viewIvFraGeneralKnowBooks;

  private View viewIvFraGeneralGlobalTime;

  /**
   * source must hold all nine ids. If one is missing, findRequiredView throws an
   * IllegalStateException that names the missing 'method onClick' binding.
   */
  public FRA_General_ViewBinding(final FRA_General target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_fra_general_china_know, "method 'onClick'");
    viewIvFraGeneralChinaKnow = view;
    // All nine listeners share ButterKnife's debounce state. A tap on one icon therefore also
    // blocks a tap on another icon until the posted reset runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped, so onClick can compare its id with ids such as
        // R.id.iv_fra_general_letter.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fra_general_global_calendar, "method 'onClick'");
    viewIvFraGeneralGlobalCalendar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fra_general_know_country, "method 'onClick'");
    viewIvFraGeneralKnowCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fra_general_letter, "method 'onClick'");
    viewIvFraGeneralLetter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fra_general_know_question, "method 'onClick'");
    viewIvFraGeneralKnowQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fra_general_know_word, "method 'onClick'");
    viewIvFraGeneralKnowWord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fra_general_people_star, "method 'onClick'");
    viewIvFraGeneralPeopleStar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fra_general_know_books, "method 'onClick'");
    viewIvFraGeneralKnowBooks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fra_general_global_time, "method 'onClick'");
    viewIvFraGeneralGlobalTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target alone marks the bound state. While it is non-null, all nine view fields are set,
    // because the constructor assigns each of them before returning.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Nulling the listener releases the anonymous DebouncingOnClickListener and, with it, the
    // fragment captured as the constructor's final parameter.
    viewIvFraGeneralChinaKnow.setOnClickListener(null);
    viewIvFraGeneralChinaKnow = null;
    viewIvFraGeneralGlobalCalendar.setOnClickListener(null);
    viewIvFraGeneralGlobalCalendar = null;
    viewIvFraGeneralKnowCountry.setOnClickListener(null);
    viewIvFraGeneralKnowCountry = null;
    viewIvFraGeneralLetter.setOnClickListener(null);
    viewIvFraGeneralLetter = null;
    viewIvFraGeneralKnowQuestion.setOnClickListener(null);
    viewIvFraGeneralKnowQuestion = null;
    viewIvFraGeneralKnowWord.setOnClickListener(null);
    viewIvFraGeneralKnowWord = null;
    viewIvFraGeneralPeopleStar.setOnClickListener(null);
    viewIvFraGeneralPeopleStar = null;
    viewIvFraGeneralKnowBooks.setOnClickListener(null);
    viewIvFraGeneralKnowBooks = null;
    viewIvFraGeneralGlobalTime.setOnClickListener(null);
    viewIvFraGeneralGlobalTime = null;
  }
}
