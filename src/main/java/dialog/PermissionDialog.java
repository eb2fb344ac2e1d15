/*
 * Permission-request dialog that forwards its yes and no clicks to the PermissionListener held by
 * the instance. setListener also publishes that listener in a static slot. onStart puts this
 * dialog's listener back into the slot, and onStop clears the slot only if it still holds this
 * dialog's listener. As a result, static getListener returns the listener of whichever dialog was
 * most recently configured or started.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import cn.cyroro.translate.R;

public class PermissionDialog extends Dialog {
    public PermissionDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Static, so one listener is shared by every instance. Setting it on one dialog replaces it
     * for all of them; it is cleared when the dialog that set it stops.
     */
    private static PermissionListener listener;
    /**
     * Per-instance listener used by the click handlers; while it is null, both buttons do nothing.
     */
    private PermissionListener ownListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_request_express);

        bindClicks();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (ownListener != null)
            PermissionDialog.listener = ownListener;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The identity check leaves the slot alone when another dialog has replaced it since this
        // one started.
        if (PermissionDialog.listener == ownListener)
            PermissionDialog.listener = null;
    }

    private void bindClicks() {
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ownListener != null)
                    ownListener.onAgree();
            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ownListener != null)
                    ownListener.onRefuse();
            }
        });
    }

    public void setListener(PermissionListener listener) {
        this.listener = listener;
        this.ownListener = listener;
    }
    public static PermissionListener getListener() {
        return listener;
    }

    public interface PermissionListener {
        void onAgree();
        void onRefuse();
    }
}
