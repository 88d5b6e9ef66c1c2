/*
 * Gives typed access to the views of the act_study_report_share layout and holds a
 * StudyReportEntity bean. Instances come from the inflate overloads, which inflate
 * R.layout.act_study_report_share, or from bind on an existing view. The overloads that take no
 * component use DataBindingUtil's default component. ActStudyReportShareBindingImpl passes in the
 * 22 located views through the constructor and implements setBean. Because that subclass's binding
 * pass writes to no view, callers fill these views through the public fields.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.StudyReportEntity;
import com.meltarel.naochanle_android.widgets.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActStudyReportShareBinding extends ViewDataBinding {
  /**
   * Holds the value last given to setBean. No binding pass reads it, so changing it updates no
   * view.
   */
  @Bindable
  protected StudyReportEntity mBean;
  @NonNull
  public final AutoRelativeLayout arlContent;
  @NonNull
  public final ImageView ivBannerQrCode;
  @NonNull
  public final ImageView ivReportShareDown;
  @NonNull
  public final ImageView ivReportShareLogo;
  @NonNull
  public final ImageView ivReportShareUp;
  @NonNull
  public final CircleImageView ivReportUserIcon;
  /**
   * Nothing shown here sets an adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView recyclerview;
  /**
   * Declared as the app's RoundImageView type, so the subclass's cast of slot 2 must match it.
   */
  @NonNull
  public final RoundImageView rivReportShareTemp;
  @NonNull
  public final TextView tvBannerDesc;
  @NonNull
  public final TextView tvBannerName;
  @NonNull
  public final TextView tvMonthStudyHour;
  @NonNull
  public final TextView tvMonthStudyHourTitle;
  @NonNull
  public final TextView tvMonthStudyYears;
  @NonNull
  public final TextView tvMonthStudyYearsTitle;
  @NonNull
  public final TextView tvReportShareCumulativeLearningTime;
  @NonNull
  public final TextView tvReportShareCumulativeLearningTimeS;
  @NonNull
  public final TextView tvReportShareDesc;
  @NonNull
  public final TextView tvReportShareGoldenSentence;
  @NonNull
  public final TextView tvReportShareTitle;
  @NonNull
  public final TextView tvReportShareUsername;
  @NonNull
  public final TextView tvTotalStudyHour;
  @NonNull
  public final TextView tvTotalStudyHourTitle;

  /**
   * Only stores references; the subclass locates and casts each view before this runs. Fourteen
   * parameters are TextViews, so passing two of them in the wrong order still compiles and quietly
   * swaps the fields. _localFieldCount is passed as 0 by the subclass.
   */
  protected ActStudyReportShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoRelativeLayout arlContent, ImageView ivBannerQrCode, ImageView ivReportShareDown,
      ImageView ivReportShareLogo, ImageView ivReportShareUp, CircleImageView ivReportUserIcon,
      RecyclerView recyclerview, RoundImageView rivReportShareTemp, TextView tvBannerDesc,
      TextView tvBannerName, TextView tvMonthStudyHour, TextView tvMonthStudyHourTitle,
      TextView tvMonthStudyYears, TextView tvMonthStudyYearsTitle,
      TextView tvReportShareCumulativeLearningTime, TextView tvReportShareCumulativeLearningTimeS,
      TextView tvReportShareDesc, TextView tvReportShareGoldenSentence, TextView tvReportShareTitle,
      TextView tvReportShareUsername, TextView tvTotalStudyHour, TextView tvTotalStudyHourTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arlContent = arlContent;
    this.ivBannerQrCode = ivBannerQrCode;
    this.ivReportShareDown = ivReportShareDown;
    this.ivReportShareLogo = ivReportShareLogo;
    this.ivReportShareUp = ivReportShareUp;
    this.ivReportUserIcon = ivReportUserIcon;
    this.recyclerview = recyclerview;
    this.rivReportShareTemp = rivReportShareTemp;
    this.tvBannerDesc = tvBannerDesc;
    this.tvBannerName = tvBannerName;
    this.tvMonthStudyHour = tvMonthStudyHour;
    this.tvMonthStudyHourTitle = tvMonthStudyHourTitle;
    this.tvMonthStudyYears = tvMonthStudyYears;
    this.tvMonthStudyYearsTitle = tvMonthStudyYearsTitle;
    this.tvReportShareCumulativeLearningTime = tvReportShareCumulativeLearningTime;
    this.tvReportShareCumulativeLearningTimeS = tvReportShareCumulativeLearningTimeS;
    this.tvReportShareDesc = tvReportShareDesc;
    this.tvReportShareGoldenSentence = tvReportShareGoldenSentence;
    this.tvReportShareTitle = tvReportShareTitle;
    this.tvReportShareUsername = tvReportShareUsername;
    this.tvTotalStudyHour = tvTotalStudyHour;
    this.tvTotalStudyHourTitle = tvTotalStudyHourTitle;
  }

  /**
   * The subclass implementation only stores the value; it raises no dirty flag and requests no
   * rebind.
   */
  public abstract void setBean(@Nullable StudyReportEntity bean);

  /**
   * Returns the stored entity, which may be null if setBean was never called or was given null.
   */
  @Nullable
  public StudyReportEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ActStudyReportShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null if the app set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActStudyReportShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true it also becomes the parent, as
    // with LayoutInflater.inflate.
    return ViewDataBinding.<ActStudyReportShareBinding>inflateInternal(inflater, R.layout.act_study_report_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActStudyReportShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActStudyReportShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attachment, the root view gets no layout params until it is
    // added to a container.
    return ViewDataBinding.<ActStudyReportShareBinding>inflateInternal(inflater, R.layout.act_study_report_share, null, false, component);
  }

  public static ActStudyReportShareBinding bind(@NonNull View view) {
    // The view should be the root of an act_study_report_share layout, since the layout id selects
    // the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActStudyReportShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id maps to this binding type.
    return (ActStudyReportShareBinding)bind(component, view, R.layout.act_study_report_share);
  }
}
