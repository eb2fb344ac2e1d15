/*
 * Centered confirm/cancel dialog whose title, description and button labels can be set before or
 * after it is shown. The setters store strings in fields. initView, run from onCreate, copies the
 * non-empty ones into the inflated views. Setters called after that point also write straight to
 * the views. Button clicks only forward to the optional ButtonListener and never dismiss the
 * dialog, so closing it is left to the caller.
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
import app.helper.ObjectUtils;

public class ConfirmDialog extends Dialog implements View.OnClickListener {


    private String title;
    private Context context;
    private String describe;
    private TextView titleView;
    private ButtonListener listener;
    private TextView describeView;
    private TextView confirmView;
    private TextView cancelView;
    private String confirmText;
    private String cancelText;

    public ConfirmDialog(Context context) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.title = title;
        this.describe = describe;
    }



    private void initView() {
            final LayoutInflater inflater = LayoutInflater.from(context);
            final View v = inflater.inflate(R.layout.dialog_confirm, null);
            setContentView(v);
        titleView = v.findViewById(butterknife.R.id.title);
        describeView = v.findViewById(R.id.describe);
        confirmView = v.findViewById(R.id.confirm);
        cancelView = v.findViewById(R.id.cancel);

        // Null or empty values are skipped here, so the layout's own default text stays in place.
        if (ObjectUtils.isNotEmpty(title))
            titleView.setText(title);
        if (ObjectUtils.isNotEmpty(describe))
            describeView.setText(describe);
        if (ObjectUtils.isNotEmpty(confirmText))
            confirmView.setText(confirmText);
        if (ObjectUtils.isNotEmpty(cancelText))
            cancelView.setText(cancelText);

        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        final Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // 80% of the screen width; a 720 px screen gives 576 px.
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialogWindow.setAttributes(layoutParams);
    }

    /**
     * 设置按钮文字
     *
     * @param confirmText
     * @param cancelText
     */
    public void setButtonTexts(String confirmText, String cancelText) {
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        // Before onCreate the views are null, so only the fields are stored and initView applies
        // them later. Afterwards both labels are written at once, and empty strings are written
        // too.
        if (ObjectUtils.isNotEmpty(confirmView) && ObjectUtils.isNotEmpty(cancelView)) {
            confirmView.setText(confirmText);
            cancelView.setText(cancelText);
        }
    }

    public void setListener(ButtonListener listener) {
        this.listener = listener;
    }

    /**
     * 设置内容显示
     *
     * @param title
     * @param describe
     */
    public void setTitleAndDescribe(String title, String describe) {
        this.title = title;
        this.describe = describe;
        // Same pattern as setButtonTexts. Once the views exist, a null or empty value clears the
        // text instead of keeping the layout default.
        if (ObjectUtils.isNotEmpty(titleView) && ObjectUtils.isNotEmpty(describeView)) {
            titleView.setText(title);
            describeView.setText(describe);
        }
    }

    @Override
    public void onClick(View view) {
        // Views with any other id fall through with no effect.
        switch (view.getId()) {
            case R.id.confirm:
                if (null!=listener) listener.doConfirm();
                break;
            case R.id.cancel:
                if (null!=listener) listener.doCancel();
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

    public interface ButtonListener {
        /**
         * 回调
         */
        void doConfirm();

        /**
         * 取消
         */
        void doCancel();
    }
}
