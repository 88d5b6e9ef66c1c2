/*
 * Gives typed access to the views of the act_study_report layout and holds the UserInfo bean that
 * the layout reads. Callers get an instance from an inflate overload, which inflates
 * R.layout.act_study_report, or from bind, which attaches to a view that is already inflated.
 * Every path goes through ViewDataBinding. ActStudyReportBindingImpl passes in the located views
 * through the constructor and implements setBean. getBean only returns what setBean last stored.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.db.bean.UserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActStudyReportBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to setBean. It is null until one is set. Every binding pass in the
   * subclass reads the avatar, nickname and study figures from it.
   */
  @Bindable
  protected UserInfo mBean;
  @NonNull
  public final AutoLinearLayout allContent1;
  @NonNull
  public final CircleImageView civReportUserIcon;
  @NonNull
  public final AutoRelativeLayout rlContent;
  @NonNull
  public final TextView tvMonthStudyHour;
  @NonNull
  public final TextView tvMonthStudyHourTitle;
  @NonNull
  public final TextView tvMonthStudyYears;
  @NonNull
  public final TextView tvMonthStudyYearsTitle;
  @NonNull
  public final TextView tvReportShare;
  @NonNull
  public final TextView tvReportUsername;
  @NonNull
  public final TextView tvTotalStudyHour;
  @NonNull
  public final TextView tvTotalStudyHourTitle;

  /**
   * Only stores references; the subclass finds and casts the views before this runs. Most
   * parameters share the TextView type, so swapping two arguments still compiles and quietly
   * exchanges which view each field names. _localFieldCount is the number of observed fields, and
   * the subclass passes 0.
   */
  protected ActStudyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout allContent1, CircleImageView civReportUserIcon, AutoRelativeLayout rlContent,
      TextView tvMonthStudyHour, TextView tvMonthStudyHourTitle, TextView tvMonthStudyYears,
      TextView tvMonthStudyYearsTitle, TextView tvReportShare, TextView tvReportUsername,
      TextView tvTotalStudyHour, TextView tvTotalStudyHourTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allContent1 = allContent1;
    this.civReportUserIcon = civReportUserIcon;
    this.rlContent = rlContent;
    this.tvMonthStudyHour = tvMonthStudyHour;
    this.tvMonthStudyHourTitle = tvMonthStudyHourTitle;
    this.tvMonthStudyYears = tvMonthStudyYears;
    this.tvMonthStudyYearsTitle = tvMonthStudyYearsTitle;
    this.tvReportShare = tvReportShare;
    this.tvReportUsername = tvReportUsername;
    this.tvTotalStudyHour = tvTotalStudyHour;
    this.tvTotalStudyHourTitle = tvTotalStudyHourTitle;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind. Passing null sends null to
   * every bound view on the next pass.
   */
  public abstract void setBean(@Nullable UserInfo bean);

  @Nullable
  public UserInfo getBean() {
    return mBean;
  }

  @NonNull
  public static ActStudyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActStudyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: root supplies layout params, and
    // when attachToRoot is true it also becomes the parent.
    return ViewDataBinding.<ActStudyReportBinding>inflateInternal(inflater, R.layout.act_study_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActStudyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets layout params only once
    // something adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActStudyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActStudyReportBinding>inflateInternal(inflater, R.layout.act_study_report, null, false, component);
  }

  /**
   * The view should be the root of an act_study_report layout, because the layout id decides which
   * binding class is created.
   */
  public static ActStudyReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActStudyReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (ActStudyReportBinding)bind(component, view, R.layout.act_study_report);
  }
}
