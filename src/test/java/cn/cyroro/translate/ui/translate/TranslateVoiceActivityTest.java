/*
 * Drives the voice conversation screen through Robolectric's audio record shadow. Before each test
 * a paying user is signed in and the microphone permission is granted. One test feeds a generated
 * tone through the recorder, confirms the recording, and checks that the server stored the voice
 * translation and that the screen listed it. The others check that closing the recording dialog
 * stops the recorder and that the language picker opens again after being cancelled. The after
 * hook removes the audio source so no later recorder keeps reading it.
 */
package cn.cyroro.translate.ui.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import appserver.ServerRule;
import cn.cyroro.translate.R;
import cn.cyroro.translate.entity.TranslateVoiceModel;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import rxhttp.wrapper.param.RxHttp;

@RunWith(RobolectricTestRunner.class)
public class TranslateVoiceActivityTest {
    @Rule public final ServerRule server = new ServerRule();

    @Before
    public void logIn() throws Exception {
        server.signIn("device-1");
        server.payAndLoadConfig();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void quiet() {
        ShadowAudioRecord.clearSource();
    }

    /**
     * Each of up to 200 rounds sleeps 50 ms of real time, letting recorder and request threads
     * work, then advances the main looper by 50 ms. After about ten seconds, the final check fails
     * the test if the condition still does not hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /** A text of the newest row, the last one. */
    private static String rowText(RecyclerView list, int id) {
        // Index of the newest row; the caller must first make sure that row has a view holder, or
        // the lookup returns null.
        int last = list.getAdapter().getItemCount() - 1;
        return ((TextView) list.findViewHolderForAdapterPosition(last).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void aSentenceSpokenOnTheLeftIsTranslatedSavedAndListed() throws Exception {
        // The microphone hears a 440 Hz tone, 16-bit at 16 kHz.
        int[] heard = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Fills the buffer with 16-bit little-endian samples of amplitude 8000, low byte
                // first. heard counts samples across calls, so the tone continues where the last
                // read stopped; for example, sample 40 sits at 440 × 40 / 16000 = 1.1 cycles.
                for (int i = 0; i + 1 < size; i += 2, heard[0]++) {
                    short sample = (short) (8000 * Math.sin(2 * Math.PI * 440 * heard[0] / 16000.0));
                    data[offset + i] = (byte) sample;
                    data[offset + i + 1] = (byte) (sample >> 8);
                }
                // Reports only whole samples: an odd size such as 7 returns 6, the number of bytes
                // actually written.
                return size & ~1;
            }
        });
        TranslateVoiceActivity activity = Robolectric.buildActivity(TranslateVoiceActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rl_voice_list);
        // Pressing the Chinese side starts recording and opens the dialog whose confirm button is
        // pressed below.
        activity.findViewById(R.id.tv_chinese).performClick();
        // The user speaks for a second and a half, then asks for the translation (past the
        // half second in which a second click is ignored).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Thread.sleep(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // An earlier test's voice screen may still be listening to the recorder and send the file too.
        await(() -> list.getAdapter().getItemCount() >= 1 && list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1) != null);
        TranslateVoiceModel saved = RxHttp.postEncryptJson("api/translate/getUserVoiceListByPage").add("page", 1)
                .asEncryptPageResponse(TranslateVoiceModel.class).blockingFirst().getEncryptData().get(0);
        // The first entry of the voice list page holds source zh, target en and type 1, compared
        // as one string.
        assertEquals("zh en 1", saved.getSource() + " " + saved.getTarget() + " " + saved.getType());
        // The spoken content is expected to name the language and the 1.5 s length of the
        // recording.
        assertEquals("zh 1.5 s", saved.getContent());
        assertEquals(saved.getContent(), rowText(list, R.id.tv_src_content));
        assertEquals(saved.getTransResult(), rowText(list, R.id.tv_user_chat_content));
        // Once the translation is listed, the recording dialog must be gone.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void closingTheRecordingDialogWhileListeningStopsTheRecorder() throws Exception {
        ActivityController<TranslateVoiceActivity> screen = Robolectric.buildActivity(TranslateVoiceActivity.class).setup();
        screen.get().findViewById(R.id.tv_chinese).performClick();
        // Waits for the shared RecordManager to report RECORDING before the dialog is closed, so
        // the test covers stopping a live recording.
        await(() -> RecordManager.getInstance().getState() == RecordHelper.RecordState.RECORDING);
        screen.get().getBottomDialog().dismiss(); // a tap beside it or the back key
        await(() -> RecordManager.getInstance().getState() != RecordHelper.RecordState.RECORDING);
        screen.destroy(); // so that it no longer takes the recorder's files
    }

    @Test
    public void theLanguagePickerOpensAgainAfterItIsClosedWithoutAPick() throws Exception {
        TranslateVoiceActivity activity = Robolectric.buildActivity(TranslateVoiceActivity.class).setup().get();
        activity.findViewById(R.id.tv_left_lg).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.cancel(); // the user backs out of it
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(600); // the language buttons ignore a click within 500 ms of the last one
        activity.findViewById(R.id.tv_right_lg).performClick();
        // A cancelled picker is not reused: the newest dialog is a new one, and it is showing.
        assertNotSame(picker, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
