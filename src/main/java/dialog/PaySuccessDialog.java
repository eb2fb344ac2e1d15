/*
 * Payment-success dialog with a single confirm button, inflated, wired and sized in onCreate
 * through initView. Clicking the button only calls the optional SuccessListener's doConfirm. The
 * dialog never dismisses itself, so whoever handles the callback must close it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.cyroro.translate.R;

public class PaySuccessDialog extends Dialog implements View.OnClickListener {


    private SuccessListener listener;
    private Context context;

    public PaySuccessDialog(Context context) {
        super(context, R.style.dialog_custom);
        this.context = context;
    }
    public PaySuccessDialog(Context context,String s) {
        this(context);
    }

    /**
     * Runs once from onCreate, after the window is centered, so the width set here applies to the
     * already centered window.
     */
    private void initView() {
            final LayoutInflater inflater = LayoutInflater.from(context);
            final View v = inflater.inflate(R.layout.dialog_pay_success, null);
            setContentView(v);
        final TextView tvRefresh = v.findViewById(R.id.tv_refresh);
        tvRefresh.setOnClickListener(this);

        final Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // 80% of the screen width; 1440 px gives 1152 px.
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialogWindow.setAttributes(layoutParams);
    }

    public void setListener(SuccessListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View view) {
        // Only the single button id is handled; any other view id does nothing.
        switch (view.getId()) {
            case R.id.tv_refresh:
                if (null != listener)
                    listener.doConfirm();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);//设置Dialog居中显示
        }
        initView();
    }

    public interface SuccessListener {
        /**
         * 确定
         */
        void doConfirm();
    }
}
