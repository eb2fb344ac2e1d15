/*
 * Payment-failure dialog with close and retry buttons, inflated, wired and sized in onCreate
 * through initView. Close dismisses the dialog and then calls the listener's cancel. Retry calls
 * doConfirm and leaves the dialog showing.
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

public class PayFailDialog extends Dialog implements View.OnClickListener {


    private PayFailListener listener;
    private Context context;

    public PayFailDialog(Context context) {
        super(context, R.style.dialog_custom);
        this.context = context;
    }
    public PayFailDialog(Context context,String s) {
        this(context);
    }

    /**
     * Runs once from onCreate, after the window gravity is set. The ids must exist in the inflated
     * layout, or findViewById returns null and wiring the click throws.
     */
    private void initView() {
            final LayoutInflater inflater = LayoutInflater.from(context);
            final View v = inflater.inflate(R.layout.dialog_pay_fail, null);
            setContentView(v);
        final TextView tvClose = v.findViewById(R.id.tv_close);
        final TextView tvRefresh = v.findViewById(R.id.tv_refresh);

        tvRefresh.setOnClickListener(this);
        tvClose.setOnClickListener(this);

        final Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // 80% of the screen width; 1080 px gives 864 px.
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialogWindow.setAttributes(layoutParams);
    }

    public void setListener(PayFailListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                // The dialog is dismissed before cancel runs, so it is closing even when no
                // listener is set.
                dismiss();

                if (null != listener)
                    listener.cancel();
                break;
            case R.id.tv_refresh:
                // The retry path does not dismiss, so the dialog stays visible while the listener
                // acts; it closes only through the close button or an explicit dismiss.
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

    public interface PayFailListener {
        /**
         * 刷新
         */
        void doConfirm();

        /**
         * 取消
         */
        void cancel();
    }
}
