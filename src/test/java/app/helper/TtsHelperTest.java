/*
 * Drives the speech helper with a listener that records each callback in order, then idles the
 * main looper so callbacks queued there run. Text to speak must produce exactly one confirm, and
 * empty text exactly one cancel.
 */
package app.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.translate.ConfirmListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TtsHelperTest {
    /**
     * The listener below writes here; JUnit makes a new instance for each test, so every test
     * starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();
    private final ConfirmListener listener = new ConfirmListener() {
        @Override
        public void onConfirm() {
            events.add("confirm");
        }

        @Override
        public void onCancel() {
            events.add("cancel");
        }
    };

    @Test
    public void speakingConfirmsOnceThePlaybackStarts() {
        TtsHelper.init(RuntimeEnvironment.getApplication());
        TtsHelper.speak("Hello", listener);
        // Callbacks posted to the main thread only run once its looper is idled, so this must come
        // before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("confirm"), events);
    }

    @Test
    public void emptyTextCancelsWithoutSpeaking() {
        TtsHelper.init(RuntimeEnvironment.getApplication());
        TtsHelper.speak("", listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("cancel"), events);
    }
}
