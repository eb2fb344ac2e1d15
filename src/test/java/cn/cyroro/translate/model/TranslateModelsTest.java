/*
 * Exercises two translation view models against the test server. In one test a document is
 * translated and then appears in the history list. In the other, a voice record added through the
 * encrypted API for the model's language pair is listed and then deleted. Both tests start signed
 * in with the app config loaded and wait on LiveData through ServerRule.await.
 */
package cn.cyroro.translate.model;

import static appserver.ServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appserver.ServerRule;
import cn.cyroro.translate.entity.CommonData;
import rxhttp.wrapper.param.RxHttp;

@RunWith(RobolectricTestRunner.class)
public class TranslateModelsTest {
    @Rule public final ServerRule server = new ServerRule();

    @Before
    public void signIn() throws Exception {
        server.signIn("device-1");
        server.loadConfig();
    }

    @Test
    public void documentIsTranslatedAndListed() throws Exception {
        // The file has a .docx suffix, but its content is just plain text.
        File document = File.createTempFile("report", ".docx");
        Files.writeString(document.toPath(), "hello");
        TranslateDocViewModel docs = new TranslateDocViewModel();
        docs.getDocTranslate(document.getPath());
        await(() -> docs.getDocTranslateResult().getValue() != null);
        CommonData result = docs.getDocTranslateResult().getValue();
        assertEquals(1, (int) result.getStatus());

        // The translated file is served by the test server, so its URL starts with that server's
        // address.
        assertTrue(result.getFileSrcUrl().startsWith(server.url()));
        docs.refreshDocTranslateList();
        await(() -> docs.getHistoryListResult().getValue() != null);
        assertEquals(1, docs.getHistoryListResult().getValue().getEncryptData().size());
    }

    @Test
    public void voiceRecordsOfTheLanguagePairListAndDelete() throws Exception {
        TranslateVoiceViewModel voice = new TranslateVoiceViewModel();
        // blockingFirst waits for the server's answer, so the record exists before the list is
        // reloaded. Its source and target come from the model itself, so the record belongs to the
        // pair the list is loaded for.
        RxHttp.postEncryptJson("api/translate/addUserVoice").add("content", "hello")
                .add("source", voice.leftLanguage().getCode()).add("target", voice.rightLanguage().getCode())
                .asEncryptResponse(String.class).blockingFirst();
        voice.reloadVoiceList();
        await(() -> voice.getVoiceListData().getValue() != null);
        assertEquals(1, voice.getVoiceListData().getValue().getEncryptData().size());

        voice.deleteVoiceList();
        // The deletion is checked only by waiting for the list to become empty.
        await(() -> voice.getVoiceListData().getValue().getEncryptData().isEmpty());
    }
}
