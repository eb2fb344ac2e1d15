package cn.cyroro.translate.model;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.HttpManager;
import app.helper.PrefsHelper;
import appserver.AppServer;
import cn.cyroro.translate.common.UserModeConfig;
import cn.cyroro.translate.entity.CommonData;
import rxhttp.wrapper.param.RxHttp;

@RunWith(RobolectricTestRunner.class)
public class DocTranslateTest {

    @Test
    public void aDocumentIsUploadedEncryptedAndItsResultPolledUntilDone() throws Exception {
        AppServer server = new AppServer();
        Application app = RuntimeEnvironment.getApplication();
        System.setProperty(HttpManager.SERVER_PROPERTY, server.url());
        HttpManager.INSTANCE.init(app, "key", null, false);
        new PrefsHelper(app);
        UserModeConfig.getInstance().setUserModeConfig(RxHttp.postEncryptJson("api/app/getConfig")
                .asEncryptResponse(UserModeConfig.class).blockingFirst());
        File doc = new File(app.getFilesDir(), "note.txt");
        Files.write(doc.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        TranslateDocViewModel model = new TranslateDocViewModel();
        List<CommonData> results = new ArrayList<>();
        model.getDocTranslateResult().observeForever(results::add);

        model.getDocTranslate(doc.getPath());
        for (int i = 0; i < 600 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        server.stop();
        System.clearProperty(HttpManager.SERVER_PROPERTY);

        assertEquals(Integer.valueOf(1), results.get(0).getStatus());
        assertEquals("note.txt", results.get(0).getFileName());
        JsonObject upload = server.received().get(1);
        assertEquals("api/translate/getDocTranslate", upload.get("path").getAsString());
        assertEquals(model.rightLanguage().getCode(), upload.get("target").getAsString());
        assertEquals("hello", upload.get("fileText").getAsString());
    }
}
