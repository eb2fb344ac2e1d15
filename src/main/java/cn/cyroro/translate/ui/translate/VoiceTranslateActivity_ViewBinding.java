/*
 * Connects VoiceTranslateActivity to its layout: the constructor finds seven views by id and
 * stores them in the activity's fields, then gives six views debounced click listeners that all
 * forward to the activity's single onClick. The six clickable views are also kept in this object's
 * own fields so that unbind can remove their listeners. Bind on the UI thread. Call unbind at most
 * once.
 */
package cn.cyroro.translate.ui.translate;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyroro.translate.R;

public class VoiceTranslateActivity_ViewBinding implements Unbinder {
  private VoiceTranslateActivity target;

  /**
   * Holds the same view as target.tv_left, kept separately so unbind can still reach it after it
   * clears the activity's fields.
   */
  private View tvLeftLgView;

  private View tvRightLgView;

  private View ivDeleteView;

  private View ivBackView;

  private View tvChineseView;

  private View tvEnglishView;

  @UiThread
  public VoiceTranslateActivity_ViewBinding(VoiceTranslateActivity target) {
    // The window's decor view is the lookup root, so any id in the activity's whole view tree can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceTranslateActivity_ViewBinding(final VoiceTranslateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.tv_chinese = Utils.findRequiredViewAsType(source, R.id.tv_chinese, "field 'tv_chinese'", TextView.class);
    target.tv_english = Utils.findRequiredViewAsType(source, R.id.tv_english, "field 'tv_english'", TextView.class);
    target.rl_voice_list = Utils.findRequiredViewAsType(source, R.id.rl_voice_list, "field 'rl_voice_list'", RecyclerView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left_lg, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right_lg, "field 'tv_right'", TextView.class);
    target.prl_top = Utils.findRequiredViewAsType(source, R.id.prl_top, "field 'prl_top'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // tv_left_lg is looked up again here as a plain View for the listener. Every listener passes
    // the clicked view, so onClick has to tell the six apart by id.
    view = Utils.findRequiredView(source, R.id.tv_left_lg, "method 'onClick'");
    tvLeftLgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_lg, "method 'onClick'");
    tvRightLgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // iv_back both fills a field above and gets a click listener here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chinese, "method 'onClick'");
    tvChineseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_english, "method 'onClick'");
    tvEnglishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceTranslateActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_chinese = null;
    target.tv_english = null;
    target.rl_voice_list = null;
    target.tv_left = null;
    target.tv_right = null;
    target.prl_top = null;
    target.iv_back = null;

    // Each anonymous listener refers to the activity, so removing the listeners stops the views
    // from keeping it reachable.
    tvLeftLgView.setOnClickListener(null);
    tvLeftLgView = null;
    tvRightLgView.setOnClickListener(null);
    tvRightLgView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvChineseView.setOnClickListener(null);
    tvChineseView = null;
    tvEnglishView.setOnClickListener(null);
    tvEnglishView = null;
  }
}
