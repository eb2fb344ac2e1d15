/*
 * Connects the photo translation activity to its layout: the constructor finds each required view
 * by id and puts it into the activity's public fields, then gives the seven clickable views
 * listeners that forward to the activity's click method. Each clickable view is also kept in a
 * field so unbind can remove its listener. unbind clears the activity reference first, so a second
 * call throws instead of clearing again.
 */
package cn.cyroro.translate.ui.translate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyroro.translate.R;
import cn.cyroro.translate.view.TitleBarView;

import com.otaliastudios.cameraview.CameraView;

public class PhotoTranslateActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value means the bindings are already cleared.
     */
    private PhotoTranslateActivity target;

    /**
     * The clickable views are stored only so unbind can detach their listeners.
     */
    private View flashClickView;
    private View albumClickView;
    private View fromClickView;
    private View changeClickView;
    private View toClickView;
    private View takeClickView;
    private View closeSendClickView;

    @UiThread
    public PhotoTranslateActivity_ViewBinding(PhotoTranslateActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoTranslateActivity_ViewBinding(PhotoTranslateActivity target, View source) {
        this.target = target;

        // A missing view or one of the wrong type throws an exception whose message includes the
        // given field description.
        target.cameraView = Utils.findRequiredViewAsType(source, R.id.cv_layout, "field 'cameraView'", CameraView.class);
        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBarView.class);
        target.iv_flash = Utils.findRequiredViewAsType(source, R.id.iv_flash, "field 'iv_flash'", ImageView.class);
        target.iv_album = Utils.findRequiredViewAsType(source, R.id.iv_album, "field 'iv_album'", ImageView.class);
        target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
        target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
        target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
        target.iv_close_send = Utils.findRequiredViewAsType(source, R.id.iv_close_send, "field 'iv_close_send'", ImageView.class);
        target.iv_retake = Utils.findRequiredViewAsType(source, R.id.iv_retake, "field 'iv_retake'", TextView.class);
        target.iv_take = Utils.findRequiredViewAsType(source, R.id.iv_take, "field 'iv_take'", ImageView.class);
        target.iv_scan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'iv_scan'", ImageView.class);

        // One local is reused for each clickable view; the matching field keeps the reference
        // after the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_flash, "method 'click'");
        flashClickView = view;
        // DebouncingOnClickListener ignores a click that arrives before the reset of the last
        // accepted click has run on the main thread, and that flag is shared by all such
        // listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_album, "method 'click'");
        albumClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_from, "method 'click'");
        fromClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        // iv_change goes to the same click method, which treats it like tv_from.
        view = Utils.findRequiredView(source, R.id.iv_change, "method 'click'");
        changeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_to, "method 'click'");
        toClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_take, "method 'click'");
        takeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_close_send, "method 'click'");
        closeSendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PhotoTranslateActivity target = this.target;
        // Reads and clears the target before anything else, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field on the activity, so they are null after unbind.
        target.cameraView = null;
        target.title_bar = null;
        target.iv_flash = null;
        target.iv_album = null;
        target.tv_from = null;
        target.tv_to = null;
        target.iv_photo = null;
        target.iv_close_send = null;
        target.iv_retake = null;
        target.iv_take = null;
        target.iv_scan = null;

        // Removing each listener stops the views from calling back into the activity after unbind.
        flashClickView.setOnClickListener(null);
        flashClickView = null;
        albumClickView.setOnClickListener(null);
        albumClickView = null;
        fromClickView.setOnClickListener(null);
        fromClickView = null;
        changeClickView.setOnClickListener(null);
        changeClickView = null;
        toClickView.setOnClickListener(null);
        toClickView = null;
        takeClickView.setOnClickListener(null);
        takeClickView = null;
        closeSendClickView.setOnClickListener(null);
        closeSendClickView = null;
    }
}
