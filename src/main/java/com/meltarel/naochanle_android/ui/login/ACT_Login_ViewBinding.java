/*
 * Connects the views of ACT_Login's layout to that activity's fields and sends clicks from eight
 * of those views to its onClick, following ButterKnife's Unbinder contract. The constructor looks
 * up each view by id under a root view. Each required lookup throws, with the quoted field or
 * method description in its message, if the id is absent or the view has the wrong type. The
 * clickable views are kept in fields of this class so that unbind can later detach their
 * listeners. unbind clears everything it assigned and may run only once.
 */
package com.meltarel.naochanle_android.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;

public class ACT_Login_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so this field also records whether the bindings are still live.
   */
  private ACT_Login target;

  /**
   * These views are held only so unbind can remove their listeners. The last three (weixin, qq,
   * weibo) have no matching field on the activity.
   */
  private View rbGetCodeView;
  private View btnLoginAppView;
  private View ivClearPhoneView;
  private View ivClearCodeView;
  private View loginXiaomiView;
  private View loginWeixinView;
  private View loginQqView;
  private View loginWeiboView;

  public ACT_Login_ViewBinding(ACT_Login target) {
    // The window's decor view contains the whole content view, so every id in the activity's
    // layout can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_Login_ViewBinding(final ACT_Login target, View source) {
    this.target = target;

    target.llGetCode = Utils.findRequiredViewAsType(source, R.id.ll_get_code, "field 'llGetCode'", LinearLayout.class);
    View view;
    // The lookup and the cast are done in two steps because the untyped view is also needed for
    // the listener and for rbGetCodeView.
    view = Utils.findRequiredView(source, R.id.rb_get_code, "field 'rbGetCode' and method 'onClick'");
    target.rbGetCode = Utils.castView(view, R.id.rb_get_code, "field 'rbGetCode'", RadioButton.class);
    rbGetCodeView = view;
    // ButterKnife's debouncing listener drops a click that comes while another debounced click is
    // still being handled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    // This id is taken from the com.shehuan.niv library's R class, not the app's own R.
    target.scrollView = Utils.findRequiredViewAsType(source, com.shehuan.niv.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_login_app, "field 'btn_login_app' and method 'onClick'");
    // castView throws if the widget with this id in the layout is not a RadioButton.
    target.btn_login_app = Utils.castView(view, R.id.btn_login_app, "field 'btn_login_app'", RadioButton.class);
    btnLoginAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'iv_clear_phone' and method 'onClick'");
    target.iv_clear_phone = Utils.castView(view, R.id.iv_clear_phone, "field 'iv_clear_phone'", ImageView.class);
    ivClearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_code, "field 'iv_clear_code' and method 'onClick'");
    target.iv_clear_code = Utils.castView(view, R.id.iv_clear_code, "field 'iv_clear_code'", ImageView.class);
    ivClearCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // content and iv_finish are bound as plain View, with no type check.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.iv_finish = Utils.findRequiredView(source, R.id.iv_finish, "field 'iv_finish'");
    target.tvPrivacyFirst = Utils.findRequiredViewAsType(source, R.id.tv_privacy_first, "field 'tvPrivacyFirst'", TextView.class);
    target.tvPrivacySecond = Utils.findRequiredViewAsType(source, R.id.tv_privacy_second, "field 'tvPrivacySecond'", TextView.class);
    target.rbCheckStatus = Utils.findRequiredViewAsType(source, R.id.rb_check_status, "field 'rbCheckStatus'", RadioButton.class);
    target.llCheckStatus = Utils.findRequiredViewAsType(source, R.id.ll_check_status, "field 'llCheckStatus'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_xiaomi, "field 'ivLoginXiAoMi' and method 'onClick'");
    target.ivLoginXiAoMi = Utils.castView(view, R.id.login_xiaomi, "field 'ivLoginXiAoMi'", ImageView.class);
    loginXiaomiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", AutoRelativeLayout.class);
    target.v_login_line = Utils.findRequiredView(source, R.id.v_login_line, "field 'v_login_line'");
    // Only a click handler is bound here, with no activity field, which is why the description
    // names only the method.
    view = Utils.findRequiredView(source, R.id.login_weixin, "method 'onClick'");
    loginWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_qq, "method 'onClick'");
    loginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_weibo, "method 'onClick'");
    loginWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_Login target = this.target;
    // A second call to unbind reaches this point with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other fields makes any later call fail at the check above.
    this.target = null;

    target.llGetCode = null;
    target.rbGetCode = null;
    target.etPhoneNumber = null;
    target.etVerifyCode = null;
    target.scrollView = null;
    target.logo = null;
    target.btn_login_app = null;
    target.iv_clear_phone = null;
    target.iv_clear_code = null;
    target.content = null;
    target.iv_finish = null;
    target.tvPrivacyFirst = null;
    target.tvPrivacySecond = null;
    target.rbCheckStatus = null;
    target.llCheckStatus = null;
    target.ivLoginXiAoMi = null;
    target.llRoot = null;
    target.v_login_line = null;

    // Each listener captures target, so it is removed before the view reference is dropped.
    // Otherwise the views would keep the activity reachable.
    rbGetCodeView.setOnClickListener(null);
    rbGetCodeView = null;
    btnLoginAppView.setOnClickListener(null);
    btnLoginAppView = null;
    ivClearPhoneView.setOnClickListener(null);
    ivClearPhoneView = null;
    ivClearCodeView.setOnClickListener(null);
    ivClearCodeView = null;
    loginXiaomiView.setOnClickListener(null);
    loginXiaomiView = null;
    loginWeixinView.setOnClickListener(null);
    loginWeixinView = null;
    loginQqView.setOnClickListener(null);
    loginQqView = null;
    loginWeiboView.setOnClickListener(null);
    loginWeiboView = null;
  }
}
