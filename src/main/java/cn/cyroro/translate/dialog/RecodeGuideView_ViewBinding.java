/*
 * Looks up the five views of RecodeGuideView by id and assigns them to its public fields, then
 * nulls them again on unbind. The one-argument constructor searches the popup itself. The
 * two-argument form searches a supplied root view. unbind may succeed once only: the stored popup
 * is dropped before the fields are cleared, and any further call throws IllegalStateException.
 */
package cn.cyroro.translate.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyroro.translate.R;

public class RecodeGuideView_ViewBinding implements Unbinder {
    private RecodeGuideView boundView;

    @UiThread
    public RecodeGuideView_ViewBinding(RecodeGuideView titleDialog) {
        this(titleDialog, titleDialog);
    }


    @UiThread
    public RecodeGuideView_ViewBinding(RecodeGuideView titleDialog, View contentView) {
        boundView = titleDialog;
        // Each lookup throws, quoting the field text, if the id is missing or the view has another
        // class, so a layout change surfaces here.
        titleDialog.iv_center = Utils.findRequiredViewAsType(contentView, R.id.iv_center, "field 'iv_center'", ImageView.class);
        titleDialog.tv_alter = Utils.findRequiredViewAsType(contentView, R.id.tv_alter, "field 'tv_alter'", TextView.class);
        titleDialog.tv_title = Utils.findRequiredViewAsType(contentView, R.id.tv_title, "field 'tv_title'", TextView.class);

        // The field name and the id differ; the id must match the layout, while the field name
        // must match RecodeGuideView.
        titleDialog.rl_translating = Utils.findRequiredViewAsType(contentView, R.id.rl_translate, "field 'rl_translating'", RelativeLayout.class);
        titleDialog.pb_loading = Utils.findRequiredViewAsType(contentView, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecodeGuideView titleDialog = boundView;
        if (titleDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first, so a repeated unbind fails at the check above.
        boundView = null;

        // The order of nulling does not matter; each field is independent.
        titleDialog.iv_center = null;
        titleDialog.tv_title = null;
        titleDialog.tv_alter = null;
        titleDialog.rl_translating=null;
        titleDialog.pb_loading=null;
    }
}
