/*
 * Runs the translator singleton end to end against a fake microphone. The shadow audio source
 * feeds a synthetic tone, and the main looper is idled so the recording and recognition callbacks
 * run. Tests check three cases: spoken input yields one final result carrying both languages,
 * cancel delivers nothing at all, and silence ends with a specific error code.
 */
package app.translate2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.asr.api.ResultListener;
import model.RecognitionData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {
    /**
     * Filled by the listeners below; each test gets a fresh list.
     */
    private final List<RecognitionData> results = new ArrayList<>();

    /** Feeds the microphone a 440 Hz tone of the given length at 16 kHz, then silence. */
    private static void microphone(int samples, int level) {
        // One-element array so the anonymous source can count down the remaining samples, since
        // captured locals must be effectively final.
        int[] left = {samples};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // Each read returns at most the samples still left; after they run out, every read
                // returns 0 samples.
                int n = Math.min(size, left[0]);
                for (int i = 0; i < n; i++) {
                    // The sample index runs across reads: with samples 24000 and 100 left, i = 0
                    // is sample 23900. It is a 440 Hz sine at a 16000 Hz rate, scaled by level, so
                    // level 0 gives all zeros.
                    data[offset + i] = (short) (level * Math.sin(2 * Math.PI * 440 * (samples - left[0] + i) / 16000.0));
                }
                left[0] -= n;
                return n;
            }
        });
    }

    private RecognitionData recognize(String from, String to) {
        Translator translator = Translator.getInstance();
        translator.setListener(null, (type, data) -> {
            if (type == ResultListener.TYPE_FINAL) {
                results.add(data);
            }
        });
        // translate starts recording and the idle runs what it posted; stop ends the recording and
        // the second idle delivers the final result.
        translator.translate(from, to);
        shadowOf(Looper.getMainLooper()).idle();
        translator.stop();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one final result must arrive before it is returned.
        assertEquals(1, results.size());
        return results.get(0);
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void spokenInputComesBackAsAFinalResultInBothLanguages() {
        // 24000 samples at 16 kHz is 1.5 s of tone, matching the "1.5 s" in the expected texts.
        microphone(24000, 8000);
        RecognitionData data = recognize("zh", "en");
        assertEquals(0, data.errorCode);
        assertEquals("zh", data.sourceLang);
        assertEquals("en", data.targetLang);
        assertEquals("zh 1.5 s", data.sourceText);
        assertEquals("en 1.5 s", data.targetText);
    }

    @Test
    public void aCancelledRecordingIsDiscarded() {
        microphone(24000, 8000);
        Translator translator = Translator.getInstance();
        // This listener records every result type, not just finals, so any callback at all after
        // cancel fails the test.
        translator.setListener(null, (type, data) -> results.add(data));
        translator.translate("zh", "en");
        shadowOf(Looper.getMainLooper()).idle();
        translator.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), results);
    }

    @Test
    public void silenceFinishesWithTheNoSpeechError() {
        // Level 0 gives 16000 zero samples, one second of silence.
        microphone(16000, 0);
        RecognitionData data = recognize("en", "zh");
        assertEquals(600000 + 7001, data.errorCode);
    }
}
