/*
 * Notice dialog that is fully built in the constructor. It centers the window, sets the layout,
 * sizes it to 80% of screen width and wires both buttons, so it is ready before show. The
 * acknowledge button calls the optional ConfirmListener and then dismisses. The other button exits
 * the app through AppManager with the owning Activity and then dismisses. Outside touches do not
 * close it.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.cyroro.translate.R;
import app.helper.AppManager;

public class NoticeDialog extends Dialog implements View.OnClickListener {

    private ConfirmListener listener;
    private Activity activity;

    /**
     * Takes an Activity rather than a plain Context because the exit button hands it to
     * AppManager.
     */
    public NoticeDialog(Activity context) {
        super(context, R.style.dialog_custom);
        activity = context;
        final Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            //设置Dialog居中显示
            dialogWindow.setGravity(Gravity.CENTER);
        }
        setContentView(R.layout.dialog_notice_detail);
        initView();
    }


    private void initView() {
        final Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // On a 1440 px wide screen this gives (int) 1152.0 = 1152 px.
        layoutParams.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialogWindow.setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_know).setOnClickListener(this);
        findViewById(R.id.tv_no_tip).setOnClickListener(this);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_know:
                if (null != listener)
                    listener.doConfirm();
                dismiss();
                break;
            case R.id.tv_no_tip:
                AppManager.getInstance().exitApp(activity);
                dismiss();
                break;
        }
    }


    @Override
    public void show() {
        super.show();
    }

    public interface ConfirmListener {
        /**
         * 回调
         */
        void doConfirm();
    }

}
