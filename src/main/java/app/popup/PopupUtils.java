/*
 * Wraps the XPopup builder in fixed presets for custom popups, an attached four-item menu and a
 * confirm dialog. It also reveals a view after a delay, caches a text value and checks URIs. The
 * popup methods differ only in their shadow, dismissal and drag settings, and each returns the
 * shown popup so callers can dismiss it later. getOtherLabel keeps its result in a static field
 * shared by all callers.
 */
package app.popup;

import android.content.Context;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.cyroro.translate.App;
import cn.cyroro.translate.R;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import support.AppValues;

public class PopupUtils {
    private static String otherLabel = "";

    /**
     * A shadowed popup that is destroyed on dismiss; back and outside taps keep the builder's
     * defaults.
     */
    public static BasePopupView showPopup(Context context, BasePopupView contentView) {
        XPopup.Builder builder = new XPopup.Builder(context).hasShadowBg(true).isDestroyOnDismiss(true);
        return builder.asCustom(contentView).show();
    }

    public static BasePopupView showDimmedPopup(Context context, BasePopupView contentView) {
        // Turns off the shadow, back-press dismissal, outside-tap dismissal and dragging, then
        // tints the background with the color resource after show.
        XPopup.Builder builder = new XPopup.Builder(context).hasShadowBg(false).dismissOnBackPressed(false).dismissOnTouchOutside(false).enableDrag(false);

        BasePopupView pw = builder.asCustom(contentView).show();
        pw.setBackgroundColor(ContextCompat.getColor(context, R.color.color_c7000000));
        return pw;
    }

    public static BasePopupView showBasicPopup(Context context, BasePopupView contentView) {
        // Same shadow as showPopup, but neither a back press nor an outside tap closes it.
        XPopup.Builder builder = new XPopup.Builder(context).hasShadowBg(true).dismissOnBackPressed(false).dismissOnTouchOutside(false);
        return builder.asCustom(contentView).show();
    }

    public static BasePopupView showPopupOptions(Context context, BasePopupView contentView, boolean dimmed) {
        // The one flag drives destroy-on-dismiss, back-press dismissal and outside-tap dismissal
        // together, so false blocks both user dismissals and keeps the view after dismiss.
        XPopup.Builder builder = new XPopup.Builder(context).hasShadowBg(true).isDestroyOnDismiss(dimmed).dismissOnBackPressed(dimmed).dismissOnTouchOutside(dimmed);
        return builder.asCustom(contentView).show();
    }

    public static AttachPopupView showAttachMenu(Context context, View attachView, OnSelectListener selectListener) {
        // Labels and icons pair by index, so both arrays must keep the same length and order; the
        // select listener receives that position.
        AttachListPopupView pw = new XPopup.Builder(context)
                .hasShadowBg(false)
                .isTouchThrough(false)
                .isCenterHorizontal(true)
                .atView(attachView).asAttachList(new String[]{"拷贝", "共享", "扩展", "收藏"},
                        new int[]{R.mipmap.copy_icon, R.mipmap.share_icon, R.mipmap.extend_icon, R.mipmap.collection_icon}, selectListener, 0, 0);
        pw.show();
        return pw;
    }

    public static void showConfirmDialog(Context context, String title, String content, final OnConfirmListener onConfirmListener) {
        // The cancel callback is empty, so cancelling only closes the dialog.
        new XPopup.Builder(context).hasShadowBg(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).
                asConfirm(title,
                        content, "取消", "确认", onConfirmListener, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                            }
                        }, false).show();
    }

    public static void showAfterDelay(final View showView, Long delay) {
        // The delay is in milliseconds and the one-second ticks do nothing; only onFinish acts. A
        // null delay fails on unboxing.
        new CountDownTimer(delay, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                showView.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    public static String getOtherLabel() {
        // An empty string marks a value not loaded yet, so an empty lookup result is not cached
        // and is fetched again on the next call.
        if (otherLabel.isEmpty()) {
            otherLabel = AppValues.getValue(App.getInstance(), "Other");
        }
        return otherLabel;
    }

    public static boolean isValidUri(String uriString) {
        try {
            Uri uri = Uri.parse(uriString);
            // A URI counts as valid when it has a scheme and either an authority or a path. "abc"
            // has no scheme and gives false, and any parsing exception, such as on null input,
            // also gives false.
            return uri.getScheme() != null && (uri.getAuthority() != null || uri.getPath() != null);
        } catch (Exception e) {
            return false;
        }
    }
}
