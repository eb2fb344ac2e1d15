/*
 * Shows, through a stateless lazily created instance, a result dialog. Its message is the tappable
 * service-contact text from TextSpanUtils, and its single button only closes it.
 */
package app.helper;

import android.content.Context;
import android.text.SpannableString;

import dialog.PayResultDialog;

/**
 * 查询结果对话框辅助类
 */
public class QueryResultDialog {

    private static QueryResultDialog instance;

    private QueryResultDialog() {}

    public static QueryResultDialog getInstance() {
        if (instance == null) {
            instance = new QueryResultDialog();
        }
        return instance;
    }

    /**
     * 显示查询无成功记录对话框
     * @param context 上下文
     */
    public void showQueryResult(Context context) {
        PayResultDialog dialog = new PayResultDialog(context);
        dialog.setTitleText("查询结果");

        // 创建可点击复制的服务微信文本
        SpannableString message = TextSpanUtils.createServiceContactText(context);
        dialog.setMessage(message);

        // 设置知道了按钮
        dialog.setCallback("知道了", new PayResultDialog.ResultListener() {
            @Override
            public void onConfirm() {
                // The listener closes over the local dialog, so each call's button dismisses only
                // the dialog that call created.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
