/*
 * Wraps the inflated activity_login layout, whose LinearLayout root holds a title bar, a checkbox,
 * two login controls and two text views, so callers reach each child through a final field instead
 * of repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves every child by id once and then calls the private constructor. bind can also be called
 * directly on a tree inflated elsewhere. Construction either yields all six children non-null or
 * throws, so the fields never hold null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;

import com.hjq.bar.TitleBar;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMobileLogin;

  @NonNull
  public final AppCompatButton btnWxLogin;

  @NonNull
  public final CheckBox cbView;

  @NonNull
  public final TitleBar titleAppBar;

  @NonNull
  public final TextView tvAppEula;

  @NonNull
  public final TextView tvLoginByMobile;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMobileLogin,
      @NonNull AppCompatButton btnWxLogin, @NonNull CheckBox cbView, @NonNull TitleBar titleAppBar,
      @NonNull TextView tvAppEula, @NonNull TextView tvLoginByMobile) {
    this.rootView = rootView;
    this.btnMobileLogin = btnMobileLogin;
    this.btnWxLogin = btnWxLogin;
    this.cbView = cbView;
    this.titleAppBar = titleAppBar;
    this.tvAppEula = tvAppEula;
    this.tvLoginByMobile = tvLoginByMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so this type is tied to the layout's top
    // element.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must put getRoot() into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it never attaches by itself. A non-null parent is still
    // used to build layout params that match its type, and the add happens below only when
    // requested.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in a fixed order, and id is set before each lookup, so when several views
    // are absent only the earliest is reported. For example, if cb_view and tv_app_eula are both
    // gone, the message names cb_view.
    missingId: {
      id = R.id.btn_mobile_login;
      ImageView btnMobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnMobileLogin == null) {
        break missingId;
      }

      id = R.id.btn_wx_login;
      AppCompatButton btnWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWxLogin == null) {
        break missingId;
      }

      id = R.id.cb_view;
      CheckBox cbView = ViewBindings.findChildViewById(rootView, id);
      if (cbView == null) {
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

      id = R.id.tv_login_by_mobile;
      TextView tvLoginByMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginByMobile == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // six children were found.
      return new ActivityLoginBinding((LinearLayout) rootView, btnMobileLogin, btnWxLogin, cbView,
          titleAppBar, tvAppEula, tvLoginByMobile);
    }
    // Reached only through a break; turns the numeric id into its full resource name so the
    // exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
