/*
 * Builds styled text for dialogs: a message ending in a service contact ID that copies itself to
 * the clipboard when tapped, and a membership message with the member type in red. Both take span
 * bounds from the length of a fixed prefix, so the span covers exactly the appended value.
 */
package app.helper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyroro.translate.common.UserModeConfig;

/**
 * 文本样式Span工具类
 */
public class TextSpanUtils {

    /**
     * 创建可点击复制的服务微信文本
     * @param context 上下文
     * @return SpannableString
     */
    public static SpannableString createServiceContactText(final Context context) {
        // The ID must not be null: the content would read "null", but wechatId.length() in setSpan
        // would throw.
        final String wechatId = UserModeConfig.getInstance().getServiceMobile();
        String content = "查询无付费成功记录，有疑问请联系微信客服:" + wechatId;
        // The span runs from the end of the fixed prefix to the end of the content; with a
        // six-character ID it covers the last six characters.
        int start = "查询无付费成功记录，有疑问请联系微信客服:".length();

        SpannableString spannableString = new SpannableString(content);
        // Taps reach onClick only when the TextView showing this text has a movement method such
        // as LinkMovementMethod.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                copyToClipboard(context, wechatId);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link styling first, then the color is overridden to
                // red.
                super.updateDrawState(ds);
                ds.setColor(Color.RED);
            }
        };
        spannableString.setSpan(clickableSpan, start, start + wechatId.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 复制到剪贴板
     * @param context 上下文
     * @param text 文本
     */
    public static void copyToClipboard(Context context, String text) {
        // Replaces the current clip with a plain-text clip labelled text, then confirms with a
        // short toast.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context,  " 已复制", Toast.LENGTH_SHORT).show();
    }

    /**
     * 创建开通会员成功文本(会员类型标红)
     * @param memberType 会员类型
     * @return SpannableString
     */
    public static SpannableString createMemberSuccessText(String memberType) {
        String prefix = "恭喜您，本次成功开通";
        String suffix = "会员！";
        // The prefix is 10 characters, so for memberType VIP the red span covers indexes 10 to 13.
        String content = prefix + memberType + suffix;

        SpannableString spannableString = new SpannableString(content);
        // 会员类型部分标红
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")),
                prefix.length(), prefix.length() + memberType.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 设置文本加粗
     * @param textView 文本控件
     */
    public static void setBold(TextView textView) {
        textView.getPaint().setFakeBoldText(true);
    }
}
