/*
 * Shows the two payment dialogs on a resumed activity and drives them by clicking their views. The
 * result dialog must show its title and message and call its confirm callback. The fail dialog
 * must report refresh while staying open, and report cancel when closed.
 */
package cn.cyroro.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.SpannableString;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import dialog.PayFailDialog;
import dialog.PayResultDialog;

@RunWith(RobolectricTestRunner.class)
public class ResourceDialogsTest {

    /**
     * A field initializer, so each test gets a fresh activity, because JUnit builds a new instance
     * for every test.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void payResultShowsItsTextsAndConfirmsThroughItsListener() {
        List<String> calls = new ArrayList<>();
        PayResultDialog dialog = new PayResultDialog(activity);
        dialog.setTitleText("查询结果");
        dialog.setMessage(new SpannableString("暂无支付记录"));
        dialog.setCallback("知道了", () -> calls.add("confirm"));
        dialog.show();
        assertEquals("查询结果", ((TextView) dialog.findViewById(butterknife.R.id.title)).getText().toString());
        assertEquals("暂无支付记录", ((TextView) dialog.findViewById(com.drake.brv.R.id.message)).getText().toString());
        // Only the callback is checked after yes; the close button is what must dismiss the
        // dialog.
        dialog.findViewById(R.id.yes).performClick();
        assertEquals(List.of("confirm"), calls);
        dialog.findViewById(R.id.tv_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void payFailRefreshAsksAgainAndCloseCancels() {
        List<String> calls = new ArrayList<>();
        PayFailDialog dialog = new PayFailDialog(activity);
        dialog.setListener(new PayFailDialog.PayFailListener() {
            @Override
            public void doConfirm() {
                calls.add("refresh");
            }

            @Override
            public void cancel() {
                calls.add("cancel");
            }
        });
        dialog.show();
        dialog.findViewById(R.id.tv_refresh).performClick();
        // Refresh must leave the dialog showing, unlike close.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_close).performClick();
        assertFalse(dialog.isShowing());
        // The order matters: refresh must be reported before cancel.
        assertEquals(List.of("refresh", "cancel"), calls);
    }
}
