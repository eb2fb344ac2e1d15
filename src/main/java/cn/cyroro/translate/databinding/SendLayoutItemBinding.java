/*
 * Wraps the send_layout_item layout: a RelativeLayout root holding one required TextView with the
 * id text. inflate builds the view tree and hands it to bind. bind finds the child, casts the root
 * and returns the binding, or throws and names the absent id.
 */
package cn.cyroro.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;

public final class SendLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView text;

  private SendLayoutItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The root is added further down, and only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.send_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendLayoutItemBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // id is set before the lookup so the error path can name it. For example, a missing child
      // gives "Missing required view with ID: cn.cyroro.translate:id/text".
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only once the child is found. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new SendLayoutItemBinding((RelativeLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
