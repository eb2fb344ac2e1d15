package cn.cyroro.translate.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.HttpManager;
import app.helper.PrefsHelper;
import appserver.AppServer;
import cn.cyroro.translate.common.UserModeConfig;
import cn.cyroro.translate.entity.CommonData;
import cn.cyroro.translate.entity.LoginByUserTokenEntity;
import rxhttp.wrapper.param.RxHttp;

@RunWith(RobolectricTestRunner.class)
public class TranslateModelsTest {
    private AppServer server;

    @Before
    public void signIn() throws Exception {
        new PrefsHelper(RuntimeEnvironment.getApplication());
        server = new AppServer();
        System.setProperty(HttpManager.SERVER_PROPERTY, server.url());
        HttpManager.INSTANCE.init(RuntimeEnvironment.getApplication(), "key", null, false);
        HttpManager.INSTANCE.addHeader("oaid", "device-1");
        HttpManager.INSTANCE.addHeader("sessionid", RxHttp.postEncryptJson("api/user/loginByUserToken")
                .asEncryptResponse(LoginByUserTokenEntity.class).blockingFirst().getSessionid());
        UserModeConfig.getInstance().setUserModeConfig(RxHttp.postEncryptJson("api/app/getConfig")
                .asEncryptResponse(UserModeConfig.class).blockingFirst());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(HttpManager.SERVER_PROPERTY);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void documentIsTranslatedAndListed() throws Exception {
        File document = File.createTempFile("report", ".docx");
        Files.writeString(document.toPath(), "hello");
        TranslateDocViewModel docs = new TranslateDocViewModel();
        docs.getDocTranslate(document.getPath());
        await(() -> docs.getDocTranslateResult().getValue() != null);
        CommonData result = docs.getDocTranslateResult().getValue();
        assertEquals(1, (int) result.getStatus());

        assertTrue(result.getFileSrcUrl().startsWith(server.url()));
        docs.refreshDocTranslateList();
        await(() -> docs.getHistoryListResult().getValue() != null);
        assertEquals(1, docs.getHistoryListResult().getValue().getEncryptData().size());
    }

    @Test
    public void voiceRecordsOfTheLanguagePairListAndDelete() throws Exception {
        TranslateVoiceViewModel voice = new TranslateVoiceViewModel();
        RxHttp.postEncryptJson("api/translate/addUserVoice").add("content", "hello")
                .add("source", voice.leftLanguage().getCode()).add("target", voice.rightLanguage().getCode())
                .asEncryptResponse(String.class).blockingFirst();
        voice.reloadVoiceList();
        await(() -> voice.getVoiceListData().getValue() != null);
        assertEquals(1, voice.getVoiceListData().getValue().getEncryptData().size());

        voice.deleteVoiceList();
        await(() -> voice.getVoiceListData().getValue().getEncryptData().isEmpty());
    }
}
