/*
 * Binds the landscape translation screen's text view to its field and sends taps on the close icon
 * to the activity's click method through ButterKnife. unbind releases both and may be called only
 * once.
 */
package cn.cyroro.translate.ui.translate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyroro.translate.R;

public class TranslateLandActivity_ViewBinding implements Unbinder {
  private TranslateLandActivity target;

  private View closeView;

  @UiThread
  public TranslateLandActivity_ViewBinding(TranslateLandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TranslateLandActivity_ViewBinding(final TranslateLandActivity target, View source) {
    this.target = target;

    View view;
    target.tv_translate_type = Utils.findRequiredViewAsType(source, R.id.tv_translate_type, "field 'tv_translate_type'", TextView.class);
    // The close icon has no field in the activity and is kept only here so that unbind can remove
    // its listener. findRequiredView throws if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_close_tr, "method 'click'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TranslateLandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_translate_type = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
