/*
 * Shows a centered agreement dialog with agree and disagree buttons and two underlined links that
 * open pages in the in-app browser. The layout, click wiring and width are set up only in onCreate
 * through initView, so the views exist once the dialog is first shown. Agree and disagree dismiss
 * the dialog and then call the optional AgreementListener. Outside touches are ignored and the
 * back key finishes the owning Activity, so the user must pick a button or leave the screen.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.cyroro.translate.R;
import cn.cyroro.translate.ui.browser.BrowserActivity;
import app.translate.AnalyticsUtils;

public class AgreementDialog extends Dialog implements View.OnClickListener {

  /**
   * Must be an Activity: the link clicks and the back-key handler both cast it to Activity.
   */
  private Context context;

  private AgreementListener listener;

  public AgreementDialog(Context context) {
    super(context, R.style.dialog_custom);
    this.context = context;

  }

  private void initView() {
    final LayoutInflater inflater = LayoutInflater.from(context);
    final View v = inflater.inflate(R.layout.dialog_agreement, null);
    final TextView tvServer = v.findViewById(R.id.tv_server);
    final TextView tvPrivacy = v.findViewById(R.id.tv_privacy);
    final TextView tvAgree = v.findViewById(R.id.tv_agree);
    final TextView tvDisagree = v.findViewById(R.id.tv_disagree);

    setContentView(v);

    tvServer.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
    tvServer.getPaint().setAntiAlias(true);
    tvPrivacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
    tvPrivacy.getPaint().setAntiAlias(true);

    tvAgree.setOnClickListener(this);
    tvDisagree.setOnClickListener(this);
    tvServer.setOnClickListener(this);
    tvPrivacy.setOnClickListener(this);


    final Window dialogWindow = getWindow();
    WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
    // Width is 80% of the screen width; on a 1080 px wide screen that is (int) 864.0 = 864 px.
    layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
    dialogWindow.setAttributes(layoutParams);
  }

  public void setListener(AgreementListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_agree:
        // In both button cases the dialog is dismissed before the listener runs; with no listener
        // set the click just closes the dialog.
        dismiss();
        if (null != listener) listener.doConfirm();
        break;
      case R.id.tv_disagree:
        dismiss();
        if (null != listener) listener.doCancel();
        break;
      case R.id.tv_server:
        // Both links log the same event name and then open a page with a title; the dialog stays
        // open beneath the browser.
        AnalyticsUtils.trackEvent("Privacy");
        BrowserActivity.actionStart((Activity) context, "http://www.app.example/html/eula_translate.html", "服务协议");
        break;
      case R.id.tv_privacy:
        AnalyticsUtils.trackEvent("Privacy");
        BrowserActivity.actionStart((Activity) context, "http://www.app.example/html/privacy_translate.html", "隐私政策");
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final Window dialogWindow = getWindow();
    if (dialogWindow != null) {
      //设置Dialog居中显示
      dialogWindow.setGravity(Gravity.CENTER);
    }

    // 返回键关闭所在的Activity
    DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
      @Override
      public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // A repeat count of 0 acts only on the first press, not on repeats from holding the key.
        // Returning true consumes the event, so the dialog's own back-key cancel never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.getRepeatCount() == 0) {
          ((Activity) getOwnerContext(AgreementDialog.this)).finish();
          return true;
        }

        return false;
      }
    };

    setCanceledOnTouchOutside(false);
    setOnKeyListener(onKeyListener);

    initView();
  }

  /**
   * Static accessor the anonymous key listener uses to reach the context given to the constructor.
   */
  public static Context getOwnerContext(AgreementDialog dialog) {
    return dialog.context;
  }

  public interface AgreementListener {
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
