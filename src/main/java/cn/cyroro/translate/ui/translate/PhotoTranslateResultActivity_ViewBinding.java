/*
 * Binds the photo translation result screen's views to the activity's fields with ButterKnife and
 * sends clicks on the photo and on the copy, export, save and edit buttons to the activity's
 * single click method. The constructors look up each view by id under a root view and cast it into
 * the target's field. They also keep the clickable views in private fields so that unbind can
 * detach their listeners later. unbind may be called only once, and it clears both the target's
 * fields and those listeners.
 */
package cn.cyroro.translate.ui.translate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyroro.translate.R;
import cn.cyroro.translate.view.TitleBarView;

public final class PhotoTranslateResultActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as already released.
   */
  private PhotoTranslateResultActivity target;

  /**
   * Held only so unbind can detach the listener; the same view object is also stored in
   * target.ivPhoto.
   */
  private View photoView;

  private View copyView;

  private View exportView;

  private View saveView;

  private View editView;

  @UiThread
  public PhotoTranslateResultActivity_ViewBinding(PhotoTranslateResultActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoTranslateResultActivity_ViewBinding(final PhotoTranslateResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TitleBarView; the string names the field in that error message.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBarView.class);
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'click'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    photoView = view;
    // The debouncing listener filters rapid repeated taps before forwarding them. All five
    // clickable views share target.click, so that method must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btn_copy' and method 'click'");
    target.btn_copy = Utils.castView(view, R.id.btn_copy, "field 'btn_copy'", TextView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_export, "field 'btn_export' and method 'click'");
    target.btn_export = Utils.castView(view, R.id.btn_export, "field 'btn_export'", TextView.class);
    exportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'click'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'click'");
    target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoTranslateResultActivity target = this.target;
    // Nulling target before anything else makes a second unbind call fail here, before it touches
    // the views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.ivPhoto = null;
    target.btn_copy = null;
    target.btn_export = null;
    target.btn_save = null;
    target.btn_edit = null;

    photoView.setOnClickListener(null);
    photoView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    exportView.setOnClickListener(null);
    exportView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
