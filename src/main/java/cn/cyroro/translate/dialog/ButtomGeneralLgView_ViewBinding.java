/*
 * Looks up the four views of ButtomGeneralLgView by id and assigns them to its public fields, then
 * clears them on unbind. The one-argument constructor searches the popup itself. The two-argument
 * form searches a given root view. unbind works once: it drops the stored popup first, so a second
 * call throws IllegalStateException.
 */
package cn.cyroro.translate.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyroro.translate.R;

public class ButtomGeneralLgView_ViewBinding implements Unbinder {
    private ButtomGeneralLgView boundView;

    @UiThread
    public ButtomGeneralLgView_ViewBinding(ButtomGeneralLgView titleDialog) {
        this(titleDialog, titleDialog);
    }

    @UiThread
    public ButtomGeneralLgView_ViewBinding(ButtomGeneralLgView titleDialog, View contentView) {
        boundView = titleDialog;
        // findRequiredViewAsType throws, quoting the field text, if the id is absent from the view
        // tree or the view is not of the given class.
        titleDialog.rv_language = Utils.findRequiredViewAsType(contentView, R.id.rv_language, "field 'rv_language'", RecyclerView.class);
        titleDialog.tv_from = Utils.findRequiredViewAsType(contentView, R.id.tv_from, "field 'tv_from'", TextView.class);
        titleDialog.tv_to = Utils.findRequiredViewAsType(contentView, R.id.tv_to, "field 'tv_to'", TextView.class);
        titleDialog.iv_change = Utils.findRequiredViewAsType(contentView, R.id.iv_change, "field 'iv_change'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ButtomGeneralLgView view = boundView;
        if (view == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind hits the check above instead of nulling
        // fields again.
        boundView = null;

        view.rv_language = null;
        view.tv_from = null;
        view.tv_to = null;
        view.iv_change = null;
    }
}
