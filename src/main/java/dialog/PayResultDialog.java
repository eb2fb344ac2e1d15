/*
 * Non-cancelable payment-result dialog. Its title and link-capable message must be set before it
 * is first shown, because onCreate copies them into the views only once. Views are found, then
 * filled, then wired, in that order, since the later steps use the views found first. Confirm
 * forwards to the optional ResultListener without dismissing, and the close view dismisses.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import cn.cyroro.translate.R;

public class PayResultDialog extends Dialog {

    private TextView confirmView;
    private TextView titleView;
    private TextView messageView;
    private TextView closeView;
    private String title;
    private SpannableString message;
    private ResultListener listener;

    public PayResultDialog(Context context) {
        super(context, R.style.dialog_custom);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_result);
        this.setCanceledOnTouchOutside(false);
        // Blocks the default back and outside-touch cancel. The back key is instead handled
        // explicitly in onKeyDown below.
        this.setCancelable(false);
        findViews();
        applyContent();
        bindListeners();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // The back key dismisses the dialog and shows a short toast before passing the event on.
        // Because the dialog is not cancelable, the default back handling then does nothing more.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            Toast.makeText(getContext(), "取消", Toast.LENGTH_SHORT).show();

        }
        return super.onKeyDown(keyCode, event);
    }

    private void findViews() {
        confirmView = findViewById(R.id.yes);
        titleView = findViewById(butterknife.R.id.title);
        messageView = findViewById(com.drake.brv.R.id.message);
        closeView = findViewById(R.id.tv_close);
    }

    private void applyContent() {
        // A null field leaves the layout text unchanged. Setters called after onCreate have no
        // visible effect because this runs only once.
        if (title != null) {
            titleView.setText(title);
        }
        if (message != null) {
            messageView.setText(message);
            //这一句是为了使超链接文字可以点击
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void bindListeners() {
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayResultDialog.this.dismiss();
            }
        });
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void setMessage(SpannableString s) {
        this.message = s;
    }

    public void setCallback(String s, ResultListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the given dialog's listener, or null if setCallback was never called on it.
     */
    public static ResultListener getListener(PayResultDialog o) {
        return o.listener;
    }

    public interface ResultListener {
        void onConfirm();
    }
}
