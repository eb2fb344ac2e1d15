/*
 * Binds NewVipActivity's confirm button by ID and clears it again on unbind. The one-argument
 * constructor searches the activity's whole decor view. unbind works once; a second call throws
 * because target is already null.
 */
package cn.cyroro.translate.ui.member;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyroro.translate.R;

public final class NewVipActivity_ViewBinding implements Unbinder {
  private NewVipActivity target;

  @UiThread
  public NewVipActivity_ViewBinding(NewVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewVipActivity_ViewBinding(NewVipActivity target, View source) {
    this.target = target;

    // Required lookup: a missing iv_confirm, or one that is not an AppCompatButton, fails at bind
    // time.
    target.ivConfirm = Utils.findRequiredViewAsType(source, R.id.iv_confirm, "field 'ivConfirm'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    NewVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivConfirm = null;
  }
}
