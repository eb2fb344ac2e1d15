/*
 * Wires EditTranslateActivity to its layout with ButterKnife. The constructor looks up each view
 * field by id and attaches a debouncing click listener to seven views, all forwarding to
 * target.click, and keeps each of those views in a field. unbind reverses this by nulling the
 * activity's view fields and detaching every listener. It may be called only once per binding.
 */
package cn.cyroro.translate.ui.translate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyroro.translate.R;

public class EditTranslateActivity_ViewBinding implements Unbinder {
  private EditTranslateActivity target;

  /**
   * Kept only so unbind can detach the listener; the other six View fields below serve the same
   * purpose for their ids.
   */
  private View translateView;

  private View topView;

  private View closeView;

  private View clearView;

  private View leftLanguageView;

  private View rightLanguageView;

  private View clearHistoryView;

  @UiThread
  public EditTranslateActivity_ViewBinding(EditTranslateActivity target) {
    // Uses the window's decor view as the search root, so every id must be present somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTranslateActivity_ViewBinding(final EditTranslateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // description names the field in that error.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.pllTop = Utils.findRequiredViewAsType(source, R.id.pll_top, "field 'pllTop'", LinearLayout.class);
    target.tv_left_lg = Utils.findRequiredViewAsType(source, R.id.tv_left_lg, "field 'tv_left_lg'", TextView.class);
    target.tv_right_lg = Utils.findRequiredViewAsType(source, R.id.tv_right_lg, "field 'tv_right_lg'", TextView.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", ImageView.class);
    target.rlvHistory = Utils.findRequiredViewAsType(source, R.id.rlv_history, "field 'rlvHistory'", RecyclerView.class);
    target.ll_history_root = Utils.findRequiredViewAsType(source, R.id.ll_history_root, "field 'll_history_root'", LinearLayout.class);
    target.tv_translate = Utils.findRequiredViewAsType(source, R.id.tv_translate, "field 'tv_translate'", TextView.class);
    // tv_translate, pll_top, btn_clear and the two language labels are looked up a second time
    // here for their listeners; btn_close and btn_clear_history are looked up only for clicks.
    view = Utils.findRequiredView(source, R.id.tv_translate, "method 'click'");
    translateView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
    // after the previous one, so a fast double tap runs click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pll_top, "method 'click'");
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'click'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'click'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left_lg, "method 'click'");
    leftLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_lg, "method 'click'");
    rightLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_history, "method 'click'");
    clearHistoryView = view;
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
    EditTranslateActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.pllTop = null;
    target.tv_left_lg = null;
    target.tv_right_lg = null;
    target.btnClear = null;
    target.rlvHistory = null;
    target.ll_history_root = null;
    target.tv_translate = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer hold the activity.
    translateView.setOnClickListener(null);
    translateView = null;
    topView.setOnClickListener(null);
    topView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    leftLanguageView.setOnClickListener(null);
    leftLanguageView = null;
    rightLanguageView.setOnClickListener(null);
    rightLanguageView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
  }
}
