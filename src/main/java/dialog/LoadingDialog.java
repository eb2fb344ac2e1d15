/*
 * Progress dialog that replaces the standard layout with a custom loading layout. When it has
 * non-empty message text, it shows that text in the layout's text view. Tapping outside does not
 * cancel it, while the back key keeps ProgressDialog's default handling.
 */
package dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import cn.cyroro.translate.R;
import app.helper.ObjectUtils;

public class LoadingDialog extends ProgressDialog {


    public LoadingDialog(Context context) {
        super(context);
    }

    /**
     * @param message   加载提示文字
     */
    public LoadingDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    public LoadingDialog(Context context, int theme,String message) {
        super(context, theme);
        this.message = message;
    }

    private String message;

    public LoadingDialog(Context context, String message, boolean b) {
        super(context);
        this.message = message;
    }

    // 监听对话框是否消失
    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.setOnDismissListener(dismissListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must follow super.onCreate so that the custom layout replaces the one
        // ProgressDialog installs. The text shown comes from the message field set by a
        // constructor.
        setContentView(R.layout.dialog_loading);
        // With a null or empty message the layout keeps its own default text.
        if (ObjectUtils.isNotEmpty(message)) {
            TextView mTv = findViewById(R.id.mTv);
            mTv.setText(message);
        }
    }

    /**
     * 不处理触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Not calling super skips Dialog's default outside-touch cancel, so the loader cannot be
        // closed by tapping outside it.
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
