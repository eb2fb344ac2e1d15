/*
 * Shows the user agreement popup over a bare activity and uses it the way a user would. The test
 * checks that the content text carries two clickable links and that tapping the second opens the
 * in-app browser. It then checks that confirming runs the passed callback and clears the
 * first-launch flag kept in MMKV. The popup is shown through XPopup, and its views can only be
 * found after the main looper has run.
 */
package cn.cyroro.translate.ui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.cyroro.translate.R;
import cn.cyroro.translate.ui.browser.BrowserActivity;
import cn.cyroro.translate.utils.MMKVConstant;

import com.lxj.xpopup.XPopup;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserAgreementDialogTest {

    @Test
    public void agreementLinksOpenTheBrowserAndConfirmClearsTheFirstLaunchFlag() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // still record that it ran.
        boolean[] agreed = {false};
        UserAgreementDialog dialog = new UserAgreementDialog(activity, () -> {
            agreed[0] = true;
            return Unit.INSTANCE;
        });
        new XPopup.Builder(activity).asCustom(dialog).show();
        // Runs the queued work that attaches the popup, so findViewById on the dialog returns its
        // views.
        shadowOf(Looper.getMainLooper()).idle();

        TextView content = dialog.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[1].onClick(content);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());

        // Clears the click throttle's last time so the confirm tap is not dropped as a repeat of
        // the link tap.
        cn.cyroro.translate.ext.ClickExtKtKt.setLastClickTime(0);
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertTrue(agreed[0]);
        assertFalse(MMKVConstant.INSTANCE.isFirstApp());
    }
}
