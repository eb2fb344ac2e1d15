/*
 * Holds typed references to the views of the fragment_translate_camera layout so callers can reach
 * them without their own findViewById calls. Callers get an instance only through the static
 * methods. The one-argument inflate delegates to the three-argument inflate, which inflates the
 * layout, attaches it to a parent if asked, and hands the root to bind. bind looks up all fourteen
 * child views by id in a fixed order. It then either builds the instance or throws, naming the
 * first id it could not find. All fields are final and set once in the private constructor.
 */
package cn.cyroro.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;
import cn.cyroro.translate.view.TitleBarView;

import com.otaliastudios.cameraview.CameraView;

public final class FragmentTranslateCameraBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which returns it
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CameraView cvLayout;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivCloseSend;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Typed as TextView although the other iv fields are ImageView, and bind looks this id up as a
   * TextView to match.
   */
  @NonNull
  public final TextView ivRetake;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivTake;

  @NonNull
  public final LinearLayout llBottomTool;

  @NonNull
  public final RelativeLayout prlTop;

  /**
   * TitleBarView is a view class of this app, and bind requires it under the root just like the
   * platform views.
   */
  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentTranslateCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull CameraView cvLayout, @NonNull ImageView ivAlbum, @NonNull ImageView ivChange,
      @NonNull ImageView ivCloseSend, @NonNull ImageView ivFlash, @NonNull ImageView ivPhoto,
      @NonNull TextView ivRetake, @NonNull ImageView ivScan, @NonNull ImageView ivTake,
      @NonNull LinearLayout llBottomTool, @NonNull RelativeLayout prlTop,
      @NonNull TitleBarView titleBar, @NonNull TextView tvFrom, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.cvLayout = cvLayout;
    this.ivAlbum = ivAlbum;
    this.ivChange = ivChange;
    this.ivCloseSend = ivCloseSend;
    this.ivFlash = ivFlash;
    this.ivPhoto = ivPhoto;
    this.ivRetake = ivRetake;
    this.ivScan = ivScan;
    this.ivTake = ivTake;
    this.llBottomTool = llBottomTool;
    this.prlTop = prlTop;
    this.titleBar = titleBar;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's XML layout params are not resolved against any
   * parent and nothing is attached.
   */
  @NonNull
  public static FragmentTranslateCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslateCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given. The parent still supplies layout params, but
    // inflate then returns the layout's own root instead of the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_translate_camera, parent, false);
    // Attaching is done here instead, so parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, such as a fragment's existing view. That root must
   * be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentTranslateCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cv_layout;
      // findChildViewById searches beneath rootView. A null result stops the lookup here, and no
      // later id is tried.
      CameraView cvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvLayout == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_close_send;
      ImageView ivCloseSend = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSend == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_retake;
      TextView ivRetake = ViewBindings.findChildViewById(rootView, id);
      if (ivRetake == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_take;
      ImageView ivTake = ViewBindings.findChildViewById(rootView, id);
      if (ivTake == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tool;
      LinearLayout llBottomTool = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTool == null) {
        break missingId;
      }

      id = R.id.prl_top;
      RelativeLayout prlTop = ViewBindings.findChildViewById(rootView, id);
      if (prlTop == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentTranslateCameraBinding((RelativeLayout) rootView, cvLayout, ivAlbum,
          ivChange, ivCloseSend, ivFlash, ivPhoto, ivRetake, ivScan, ivTake, llBottomTool, prlTop,
          titleBar, tvFrom, tvTo);
    }
    // Turns the id into its full resource name for the message, such as
    // "cn.cyroro.translate:id/cv_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order. For example, if both tv_from and tv_to
    // were absent, the message would name tv_from.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
