/*
 * Opens the full-screen translation view with a result text in the "to_language_result" extra,
 * checks that the text appears in the screen's text view, and checks that the close button
 * finishes the screen.
 */
package cn.cyroro.translate.ui.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.cyroro.translate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TranslateLandActivityTest {

    @Test
    public void fullScreenTextShowsTheTranslationAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TranslateLandActivity.class)
                .putExtra("to_language_result", "Good morning");
        TranslateLandActivity activity = Robolectric.buildActivity(TranslateLandActivity.class, intent).setup().get();

        // The extra is shown unchanged, so the text view holds exactly the string that was passed
        // in.
        assertEquals("Good morning", ((TextView) activity.findViewById(R.id.tv_translate_type)).getText().toString());
        activity.findViewById(R.id.iv_close_tr).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // Butter Knife's click guard re-opens on the main looper
        assertTrue(activity.isFinishing());
    }
}
