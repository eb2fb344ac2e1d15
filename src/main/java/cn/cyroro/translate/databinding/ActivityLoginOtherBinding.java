/*
 * Holds typed references to the ten named children of the activity_login_other layout: two
 * buttons, an image view, a checkbox, two edit texts, a nested LinearLayout, a title bar and two
 * text views, under a LinearLayout root. Control always flows from inflate into bind. bind looks
 * each child up in a fixed order and stops at the first gap by throwing. Only when every lookup
 * succeeds does the private constructor run, so a returned binding never carries a null field.
 * Callers that already have the view tree, for example one set by a framework, can skip inflate
 * and call bind directly.
 */
package cn.cyroro.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;

import com.hjq.bar.TitleBar;

/**
 * Fields are final and set once in the constructor, so one binding stays tied to one view tree for
 * its lifetime.
 */
public final class ActivityLoginOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnGetSms;

  @NonNull
  public final AppCompatButton btnMobileLogin;

  @NonNull
  public final ImageView btnWxLogin;

  @NonNull
  public final CheckBox cbView;

  @NonNull
  public final AppCompatEditText etInputCode;

  @NonNull
  public final AppCompatEditText etInputPhone;

  @NonNull
  public final LinearLayout llEulaRoot;

  @NonNull
  public final TitleBar titleAppBar;

  @NonNull
  public final TextView tvAppEula;

  @NonNull
  public final TextView tvWxLogin;

  /**
   * Takes the root plus ten children in the same order bind resolves them; only bind calls it.
   */
  private ActivityLoginOtherBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnGetSms, @NonNull AppCompatButton btnMobileLogin,
      @NonNull ImageView btnWxLogin, @NonNull CheckBox cbView,
      @NonNull AppCompatEditText etInputCode, @NonNull AppCompatEditText etInputPhone,
      @NonNull LinearLayout llEulaRoot, @NonNull TitleBar titleAppBar, @NonNull TextView tvAppEula,
      @NonNull TextView tvWxLogin) {
    this.rootView = rootView;
    this.btnGetSms = btnGetSms;
    this.btnMobileLogin = btnMobileLogin;
    this.btnWxLogin = btnWxLogin;
    this.cbView = cbView;
    this.etInputCode = etInputCode;
    this.etInputPhone = etInputPhone;
    this.llEulaRoot = llEulaRoot;
    this.titleAppBar = titleAppBar;
    this.tvAppEula = tvAppEula;
    this.tvWxLogin = tvWxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root's static type is LinearLayout because bind casts to it.
    return rootView;
  }

  @NonNull
  public static ActivityLoginOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree whose root layout params come from no parent, since none is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching by itself; a non-null parent still shapes the
    // generated layout params, and attaching is done by hand just below only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_login_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup overwrites id before searching, so at a break it holds the id that failed. For
    // example, if et_input_code is absent, four lookups succeed, the fifth returns null, and the
    // exception reports et_input_code, whatever else may also be missing.
    missingId: {
      id = R.id.btn_get_sms;
      AppCompatButton btnGetSms = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSms == null) {
        break missingId;
      }

      id = R.id.btn_mobile_login;
      AppCompatButton btnMobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnMobileLogin == null) {
        break missingId;
      }

      id = R.id.btn_wx_login;
      ImageView btnWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWxLogin == null) {
        break missingId;
      }

      id = R.id.cb_view;
      CheckBox cbView = ViewBindings.findChildViewById(rootView, id);
      if (cbView == null) {
        break missingId;
      }

      id = R.id.et_input_code;
      AppCompatEditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      AppCompatEditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.ll_eula_root;
      LinearLayout llEulaRoot = ViewBindings.findChildViewById(rootView, id);
      if (llEulaRoot == null) {
        break missingId;
      }

      id = R.id.title_app_bar;
      TitleBar titleAppBar = ViewBindings.findChildViewById(rootView, id);
      if (titleAppBar == null) {
        break missingId;
      }

      id = R.id.tv_app_eula;
      TextView tvAppEula = ViewBindings.findChildViewById(rootView, id);
      if (tvAppEula == null) {
        break missingId;
      }

      id = R.id.tv_wx_login;
      TextView tvWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLogin == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when bind is handed a root of another
      // type.
      return new ActivityLoginOtherBinding((LinearLayout) rootView, btnGetSms, btnMobileLogin,
          btnWxLogin, cbView, etInputCode, etInputPhone, llEulaRoot, titleAppBar, tvAppEula,
          tvWxLogin);
    }
    // Only a break reaches this line; getResourceName converts the integer id into a
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
