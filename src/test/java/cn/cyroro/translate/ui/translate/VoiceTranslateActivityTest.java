/*
 * Drives the voice translation screen end to end against the ServerRule test server. A record
 * saved through the API must first appear as the list's only row. Then a tone fed to the fake
 * microphone and recorded from the Chinese button must come back as a second row. Each test signs
 * in and loads the paid config before the screen opens, and the audio source is cleared afterwards
 * so later tests read no leftover samples.
 */
package cn.cyroro.translate.ui.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import appserver.ServerRule;
import cn.cyroro.translate.R;
import rxhttp.wrapper.param.RxHttp;

@RunWith(RobolectricTestRunner.class)
public class VoiceTranslateActivityTest {
    @Rule public final ServerRule server = new ServerRule();

    @Before
    public void logIn() throws Exception {
        server.signIn("device-1");
        server.payAndLoadConfig();
    }

    @After
    public void clearAudioSource() {
        ShadowAudioRecord.clearSource();
    }

    /**
     * Polls up to 200 times, sleeping 50 ms and running 50 ms of main-looper time each round, so
     * it waits about ten seconds at most; the final assert fails the test if the condition never
     * held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * findViewHolderForAdapterPosition returns null until the row is laid out, which is why
     * callers wait for a non-null holder before reading a row.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void savedRecordsLoadAndASpokenSentenceIsTranslatedSavedAndListed() throws Exception {
        RxHttp.postEncryptJson("api/translate/addUserVoice").add("content", "早上好").add("transResult", "good morning")
                .add("type", 2).asEncryptResponse(String.class).blockingFirst();
        VoiceTranslateActivity activity = Robolectric.buildActivity(VoiceTranslateActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rl_voice_list);
        await(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("good morning", rowText(list, 0, R.id.tv_translate_content));

        // A second and a half of a 440 Hz tone at 16 kHz, then silence.
        int[] left = {24000};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // The index 24000 - left[0] + i counts samples from the start, so the sine stays
                // continuous across reads; once left[0] reaches 0 every read returns 0 samples,
                // and amplitude 8000 stays inside the short range.
                int n = Math.min(size, left[0]);
                for (int i = 0; i < n; i++) {
                    data[offset + i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * (24000 - left[0] + i) / 16000.0));
                }
                left[0] -= n;
                return n;
            }
        });
        activity.findViewById(R.id.tv_chinese).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        await(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        // Both texts pair the language with the recording length: 24000 samples / 16000 Hz = 1.5
        // s.
        assertEquals("zh 1.5 s", rowText(list, 1, R.id.tv_src_content));
        assertEquals("en 1.5 s", rowText(list, 1, R.id.tv_user_chat_content));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
