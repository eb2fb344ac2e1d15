/*
 * Binds the activity_login_user layout to six typed fields under a LinearLayout root: two buttons,
 * an image view, a title bar and two text views. The inflate overloads create the tree and
 * delegate to bind. bind looks up each child by id in turn and throws with the first absent id's
 * resource name. A binding is built only after all six children are found, so every field is
 * non-null once the object exists. Because bind is public, it also works on a tree inflated by
 * other code.
 */
package cn.cyroro.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;

import com.hjq.bar.TitleBar;

/**
 * 登录用户信息
 */
public final class ActivityLoginUserBinding implements ViewBinding {
  /**
   * The same object that bind received, exposed through getRoot; it is not searched for by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogoutUser;

  @NonNull
  public final AppCompatButton btnOffUser;

  @NonNull
  public final AppCompatImageView ivPortrait;

  @NonNull
  public final TitleBar titleAppBar;

  @NonNull
  public final TextView tvInfoId;

  @NonNull
  public final TextView tvInfoName;

  /**
   * Private, so the only path to an instance is through bind after all six lookups succeed.
   */
  private ActivityLoginUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLogoutUser, @NonNull AppCompatButton btnOffUser,
      @NonNull AppCompatImageView ivPortrait, @NonNull TitleBar titleAppBar,
      @NonNull TextView tvInfoId, @NonNull TextView tvInfoName) {
    this.rootView = rootView;
    this.btnLogoutUser = btnLogoutUser;
    this.btnOffUser = btnOffUser;
    this.ivPortrait = ivPortrait;
    this.titleAppBar = titleAppBar;
    this.tvInfoId = tvInfoId;
    this.tvInfoName = tvInfoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout because bind casts the root to that type.
    return rootView;
  }

  @NonNull
  public static ActivityLoginUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor supplies a parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only influences the root's layout
    // params; the explicit addView below does the attaching when the flag is set.
    View root = inflater.inflate(R.layout.activity_login_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order fixes which id is reported. For example, if iv_portrait and tv_info_name
    // are both missing, the break fires at iv_portrait after two successful lookups, and
    // tv_info_name is never searched.
    missingId: {
      id = R.id.btn_logout_user;
      AppCompatButton btnLogoutUser = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoutUser == null) {
        break missingId;
      }

      id = R.id.btn_off_user;
      AppCompatButton btnOffUser = ViewBindings.findChildViewById(rootView, id);
      if (btnOffUser == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      AppCompatImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.title_app_bar;
      TitleBar titleAppBar = ViewBindings.findChildViewById(rootView, id);
      if (titleAppBar == null) {
        break missingId;
      }

      id = R.id.tv_info_id;
      TextView tvInfoId = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoId == null) {
        break missingId;
      }

      id = R.id.tv_info_name;
      TextView tvInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoName == null) {
        break missingId;
      }

      // The cast raises ClassCastException for a root that is not a LinearLayout.
      return new ActivityLoginUserBinding((LinearLayout) rootView, btnLogoutUser, btnOffUser,
          ivPortrait, titleAppBar, tvInfoId, tvInfoName);
    }
    // Only a break gets here; the id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
