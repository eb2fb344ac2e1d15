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
     * for all of them, and it outlives the dialog.
     */
    private static PermissionListener listener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_request_express);

        bindClicks();
    }

    private void bindClicks() {
        // Neither button dismisses the dialog, so the listener must do it. The button clicks are
        // the only calls to the listener.
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getListener() != null)
                    getListener().onAgree();
            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getListener() != null)
                    getListener().onRefuse();
            }
        });
    }

    public void setListener(PermissionListener listener) {
        this.listener = listener;
    }
    public static PermissionListener getListener() {
        return listener;
    }

    public interface PermissionListener {
        void onAgree();
        void onRefuse();
    }
}
