/*
 * Butter Knife binding for PhotoHistoryActivity: assigns its title bar and history list from views
 * found by id, and nulls both on unbind.
 */
package cn.cyroro.translate.ui.translate;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyroro.translate.R;
import cn.cyroro.translate.view.TitleBarView;

public final class PhotoHistoryActivity_ViewBinding implements Unbinder {
  private PhotoHistoryActivity target;

  @UiThread
  public PhotoHistoryActivity_ViewBinding(PhotoHistoryActivity target) {
    // Uses the decor view, so the layout must be in place before construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoHistoryActivity_ViewBinding(PhotoHistoryActivity target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBarView.class);
    // Fails fast if rlv_history is missing from the layout or is not a RecyclerView.
    target.rlvHistory = Utils.findRequiredViewAsType(source, R.id.rlv_history, "field 'rlvHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PhotoHistoryActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.rlvHistory = null;
  }
}
