/*
 * Collects a contact and a feedback text and checks them in turn: contact, then content, then
 * login state. The first check that fails shows a toast and stops. If all pass, the two values are
 * posted as an encrypted JSON request. Success shows a toast and closes the screen, while failures
 * are turned into an error code for the base class's onReloginCode. The soft keyboard is hidden on
 * submit and on leaving, and onResume closes the screen when a later resume finds the user logged
 * out.
 */
package cn.cyroro.translate.ui.center;

import app.helper.ObjectUtils;
import app.helper.ToastHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.net.error.NetErrorHelper;

import cn.cyroro.translate.R;
import cn.cyroro.translate.common.UserModeConfig;
import cn.cyroro.translate.ui.base.BaseActivity;
import cn.cyroro.translate.view.TitleBarView;

import com.rxjava.rxlife.RxLife;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class FeedBackActivity extends BaseActivity implements TitleBarView.TitleBarListener, View.OnClickListener {
    public TitleBarView titleBar;
    public EditText contactEdit;
    public EditText contentEdit;
    public TextView submitView;
    /**
     * Lets the first onResume pass even when logged out. The inline rule in onResume depends on
     * it.
     */
    private boolean firstResume = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initData() {

    }


    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, FeedBackActivity.class));
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.title_bar);

        contactEdit = findViewById(R.id.edt_account_number);
        contentEdit = findViewById(R.id.edt_content);
        submitView = findViewById(R.id.tv_submit);
        submitView.setOnClickListener(this);
        titleBar.setTitleBarClickListener(this);
    }


    @Override
    public void rightClick() {

    }

    @Override
    public void leftClick() {
        // Probes the keyboard through the title bar's window token. The probe may briefly hide and
        // re-show the keyboard before it is hidden for good.
        if (isSHowKeyboard(this, titleBar)) {
            hideInput();

        }
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_submit) {
            String contact = contactEdit.getText().toString();
            String content = contentEdit.getText().toString();
            if (ObjectUtils.isEmpty(contact)) {
                ToastHelper.showShortText("请填写联系方式");
                return;
            }
            if (ObjectUtils.isEmpty(content)) {
                ToastHelper.showShortText("请填写反馈内容");
                return;
            }
            if (!UserModeConfig.getInstance().isLogin()) {
                ToastHelper.showShortText("用户未登录");
                return;
            }
            submitFeedback(contact, content);

            // The request runs asynchronously, so the keyboard is hidden right away, before any
            // response arrives.
            hideInput();

        }

    }

    private void submitFeedback(String contact, String content) {
        Map<String, String> map = new HashMap<>();
        map.put("contacts", contact);
        map.put("data", content);
        // The payload keys and the fixed type value "1" are sent as they are. Whatever reads the
        // request must expect these names.
        map.put("type", "1");
        // RxLife.to(this) ties the subscription to this activity's lifecycle, so the success and
        // error callbacks stop once the activity is destroyed.
        RxHttp.postEncryptJson("api/user/feedback")
                .addAll(map)
                .asEncryptResponse(String.class)
                .to(RxLife.to(this))
                .subscribe(this::onSubmitSuccess, this::onSubmitError);
    }

    private void onSubmitSuccess(String result) throws Throwable {
        ToastHelper.showShortText("反馈成功!");
        finish();
    }

    private void onSubmitError(Throwable e) throws Throwable {
        // The raw error is mapped to a code by NetErrorHelper before it reaches the base class.
        onReloginCode(NetErrorHelper.toErrorCode(e));
    }


    /**
     * Static and usable with any attached view. The result is true only when hiding actually
     * closed a visible keyboard, and that keyboard is then shown again.
     */
    public static boolean isSHowKeyboard(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // 能被隐藏说明软键盘正在显示，随后重新显示并返回 true
        boolean isOpen = imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        if (isOpen) {
            imm.showSoftInput(v, 0);
            return true;
        }
        return false;
    }

    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window's decor has not been created, and the check
        // skips hiding in that case.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A logged-out resume closes the screen except the first one. The flag is cleared on the
        // first resume whether logged in or not, so a later logged-out resume closes it.
        if (!UserModeConfig.getInstance().isLogin()) {
            if (!firstResume) {
                finish();
            } else {
                firstResume = false;
            }
        }
        firstResume = false;
    }
}
