/*
 * Opens the document-share dialog with a title, a file name and a callback. It checks that the
 * dialog shows the file name, ignores the back key, reports a share tap through onShare only, and
 * dismisses itself after that choice.
 */
package cn.cyroro.translate.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.PopupUtils;
import cn.cyroro.translate.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TranslateDocShareDialogTest {

    @Test
    public void shareDialogShowsTheDocumentReportsTheChoiceAndCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Records each callback in the order it fires, so the final list check also proves onOpen
        // never ran.
        List<String> chosen = new ArrayList<>();
        TranslateDocShareDialog dialog = new TranslateDocShareDialog(activity, "提示", "report.docx",
                new TranslateDocShareDialog.Callback() {
                    @Override
                    public void onShare() {
                        chosen.add("share");
                    }

                    @Override
                    public void onOpen() {
                        chosen.add("open");
                    }
                });

        // The popup is hosted in an Android dialog, whose views are reached through the latest
        // dialog Robolectric recorded.
        PopupUtils.INSTANCE.showPopup(dialog, activity);

        assertTrue(dialog.isShow());
        Dialog window = ShadowDialog.getLatestDialog();
        assertEquals("report.docx", ((TextView) window.findViewById(R.id.tv_content)).getText().toString());
        // A back press must leave the popup open, which the next assertion checks before the share
        // button is tried.
        window.onBackPressed();
        assertTrue(dialog.isShow());
        window.findViewById(R.id.btn_share).performClick();
        assertEquals(Collections.singletonList("share"), chosen);
        assertFalse(dialog.isShow());
    }
}
