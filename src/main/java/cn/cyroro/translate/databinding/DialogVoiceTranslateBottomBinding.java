/*
 * Holds typed references to eight child views of the dialog_voice_translate_bottom layout, whose
 * root is a LinearLayout, so callers can reach them without findViewById lookups and casts.
 * Callers either inflate the layout, optionally adding it to a parent, or pass an already inflated
 * tree to bind. Both paths end in bind, which looks up each child by ID in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. All fields are final and set
 * once, so a binding stays tied to the tree it was built from.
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

public final class DialogVoiceTranslateBottomBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTranslateAnimation;

  @NonNull
  public final RelativeLayout rlTranslateIng;

  @NonNull
  public final TextView tvLeftLanguage;

  @NonNull
  public final TextView tvRightLanguage;

  @NonNull
  public final TextView tvTranslateState;

  private DialogVoiceTranslateBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull ImageView ivSwitch,
      @NonNull ImageView ivTranslateAnimation, @NonNull RelativeLayout rlTranslateIng,
      @NonNull TextView tvLeftLanguage, @NonNull TextView tvRightLanguage,
      @NonNull TextView tvTranslateState) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivSwitch = ivSwitch;
    this.ivTranslateAnimation = ivTranslateAnimation;
    this.rlTranslateIng = rlTranslateIng;
    this.tvLeftLanguage = tvLeftLanguage;
    this.tvRightLanguage = tvRightLanguage;
    this.tvTranslateState = tvTranslateState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceTranslateBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceTranslateBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // happens below, and a true flag needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_voice_translate_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceTranslateBottomBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the error below, which names its ID.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id holding the one that
    // failed. For example, if btn_cancel and btn_confirm are found but iv_switch is not, the error
    // names iv_switch.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_translate_animation;
      ImageView ivTranslateAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslateAnimation == null) {
        break missingId;
      }

      id = R.id.rl_translate_ing;
      RelativeLayout rlTranslateIng = ViewBindings.findChildViewById(rootView, id);
      if (rlTranslateIng == null) {
        break missingId;
      }

      id = R.id.tv_left_language;
      TextView tvLeftLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLanguage == null) {
        break missingId;
      }

      id = R.id.tv_right_language;
      TextView tvRightLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLanguage == null) {
        break missingId;
      }

      id = R.id.tv_translate_state;
      TextView tvTranslateState = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateState == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new DialogVoiceTranslateBottomBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          ivSwitch, ivTranslateAnimation, rlTranslateIng, tvLeftLanguage, tvRightLanguage,
          tvTranslateState);
    }
    // getResourceName gives the package:type/entry form, so the message shows the exact ID that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
