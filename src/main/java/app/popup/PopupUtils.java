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

import o00Oo.OooO;
import o00Oo.OooO0OO;
import o00Oo.OooOOO;

import support.AppValues;

public class PopupUtils {
    private static String otherLabel = "";

    public static BasePopupView showPopup(Context context, BasePopupView contentView) {
        XPopup.Builder builder = new XPopup.Builder(context).OoooO0O(true).Oooo0oo(true);
        return builder.asCustom(contentView).Oooo0OO();
    }

    /**
     * The background color is set on the built popup, after the builder options are applied.
     */
    public static BasePopupView showDimmedPopup(Context context, BasePopupView contentView) {
        XPopup.Builder builder = new XPopup.Builder(context).OoooO0O(false).Oooo0o(false).Oooo0oO(false).Ooooooo(false);

        BasePopupView pw = builder.asCustom(contentView).Oooo0OO();
        pw.setBackgroundColor(ContextCompat.getColor(context, R.color.color_c7000000));
        return pw;
    }

    public static BasePopupView showBasicPopup(Context context, BasePopupView contentView) {
        XPopup.Builder builder = new XPopup.Builder(context).OoooO0O(true).Oooo0o(false).Oooo0oO(false);
        return builder.asCustom(contentView).Oooo0OO();
    }

    /**
     * The dimmed flag drives three builder options at once, so they always switch together.
     */
    public static BasePopupView showPopupOptions(Context context, BasePopupView contentView, boolean dimmed) {
        XPopup.Builder builder = new XPopup.Builder(context).OoooO0O(true).Oooo0oo(dimmed).Oooo0o(dimmed).Oooo0oO(dimmed);
        return builder.asCustom(contentView).Oooo0OO();
    }

    /**
     * Labels and icons are paired by index. Keep both arrays the same length and in the same
     * order.
     */
    public static AttachPopupView showAttachMenu(Context context, View attachView, OooOOO selectListener) {
        AttachListPopupView pw = new XPopup.Builder(context)
                .OoooO0O(false)
                .OoooOOO(false)
                .OoooOoO(true)
                .Oooo000(attachView).asAttachList(new String[]{"拷贝", "共享", "扩展", "收藏"},
                        new int[]{R.mipmap.copy_icon, R.mipmap.share_icon, R.mipmap.extend_icon, R.mipmap.collection_icon}, selectListener, 0, 0);
        pw.Oooo0OO();
        return pw;
    }

    /**
     * The cancel callback is empty, so cancelling runs no code of its own.
     */
    public static void showConfirmDialog(Context context, String title, String content, final OooO onConfirmListener) {
        new XPopup.Builder(context).OoooO0O(true).Oooo0o(false).Oooo0oO(false).
                asConfirm(title,
                        content, "取消", "确认", onConfirmListener, new OooO0OO() {
                            @Override
                            public void onCancel() {
                            }
                        }, false).Oooo0OO();
    }

    /**
     * Only onFinish acts: the view becomes visible after delay milliseconds. Ticks every 1000 ms
     * are ignored. A null delay throws NullPointerException on unboxing. The timer must be created
     * on a thread with a Looper.
     */
    public static void showAfterDelay(final View showView, Long delay) {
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

    /**
     * Loaded on the first call and cached. An empty result from AppValues cannot be told apart
     * from "not loaded", so it is looked up again on every call.
     */
    public static String getOtherLabel() {
        if (otherLabel.isEmpty()) {
            otherLabel = AppValues.getValue(App.getInstance(), "Other");
        }
        return otherLabel;
    }

    public static boolean isValidUri(String uriString) {
        try {
            Uri uri = Uri.parse(uriString);
            return uri.getScheme() != null && (uri.getAuthority() != null || uri.getPath() != null);
        } catch (Exception e) {
            return false;
        }
    }
}
