/*
 * Runs a whole document translation against the test server from ServerRule. The view model
 * uploads a small text file, and its result LiveData fills once the server reports the file
 * translated. DownloadViewModel then fetches the translated file into the Downloads collection.
 * The test checks the saved text, the result's status and name, and the upload request the server
 * recorded.
 */
package cn.cyroro.translate.model;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.os.Looper;
import android.provider.MediaStore;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;
import appserver.ServerRule;
import cn.cyroro.translate.entity.CommonData;

@RunWith(RobolectricTestRunner.class)
public class DocTranslateTest {
    @Rule public final ServerRule server = new ServerRule();

    @Test
    public void aDocumentIsUploadedPolledUntilTranslatedAndItsTranslationDownloaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.loadConfig();
        File doc = new File(app.getFilesDir(), "note.txt");
        Files.write(doc.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        TranslateDocViewModel model = new TranslateDocViewModel();
        List<CommonData> results = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every value posted to the result is appended
        // to the list.
        model.getDocTranslateResult().observeForever(results::add);

        model.getDocTranslate(doc.getPath());
        // Work runs on background threads and posts its results to the main looper, so each round
        // both sleeps in real time and advances the looper. At 600 rounds of 50 ms the wait gives
        // up after about 30 seconds, and results.get(0) then throws.
        for (int i = 0; i < 600 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Registered before the download starts, so whatever is written to Downloads row 1 lands
        // in saved instead of a real file.
        shadowOf(app.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), saved);
        List<String> done = new ArrayList<>();
        // Progress is ignored, and both success and error append to done, so the loop below stops
        // on either outcome.
        new DownloadViewModel().downLoad(results.get(0).getFileSrcUrl(), "note-en.txt", progress -> Unit.INSTANCE,
                path -> { done.add(path); return Unit.INSTANCE; }, error -> { done.add(error.toString()); return Unit.INSTANCE; });
        for (int i = 0; i < 600 && done.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // The test server's translation reverses the text and prefixes the target code in
        // brackets, so "hello" is saved as "olleh" after that prefix.
        assertEquals("[" + model.rightLanguage().getCode() + "] olleh", saved.toString("UTF-8"));

        assertEquals(Integer.valueOf(1), results.get(0).getStatus());
        assertEquals("note.txt", results.get(0).getFileName());
        // The second recorded request is expected to be the upload, carrying the path, the model's
        // target language and the file's text.
        JsonObject upload = server.received().get(1);
        assertEquals("api/translate/getDocTranslate", upload.get("path").getAsString());
        assertEquals(model.rightLanguage().getCode(), upload.get("target").getAsString());
        assertEquals("hello", upload.get("fileText").getAsString());
    }
}
