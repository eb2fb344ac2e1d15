package com.melretia.onlinelibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melretia.onlinelibrary.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import api.HttpManager;
import app.helper.PrefsHelper;
import app.helper.ToastHelper;
import appserver.AppServer;
import cn.cyroro.translate.common.UserModeConfig;
import cn.cyroro.translate.entity.LoginByUserTokenEntity;
import cn.cyroro.translate.ui.center.FeedBackActivity;
import rxhttp.wrapper.param.RxHttp;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {
    private AppServer server;

    @Before
    public void startServer() throws Exception {
        new PrefsHelper(RuntimeEnvironment.getApplication());
        ToastHelper.init(RuntimeEnvironment.getApplication());
        server = new AppServer();
        System.setProperty(HttpManager.SERVER_PROPERTY, server.url());
        HttpManager.INSTANCE.init(RuntimeEnvironment.getApplication(), "key", null, false);
        HttpManager.INSTANCE.addHeader("sessionid", null);
        UserModeConfig.getInstance().setIsLogin(0);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(HttpManager.SERVER_PROPERTY);
    }

    private void logIn() {
        HttpManager.INSTANCE.addHeader("oaid", "device-1");
        LoginByUserTokenEntity login = RxHttp.postEncryptJson("api/user/loginByUserToken")
                .asEncryptResponse(LoginByUserTokenEntity.class).blockingFirst();
        HttpManager.INSTANCE.addHeader("sessionid", login.getSessionid());
        UserModeConfig.getInstance().setIsLogin(1);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static FeedBackActivity sendFeedback(String contact, String content) {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) feedback.findViewById(cn.cyroro.translate.R.id.edt_account_number)).setText(contact);
        ((EditText) feedback.findViewById(cn.cyroro.translate.R.id.edt_content)).setText(content);
        feedback.findViewById(cn.cyroro.translate.R.id.tv_submit).performClick();
        return feedback;
    }

    @Test
    public void feedbackIsStoredAndTheChatListsIt() throws Exception {
        logIn();
        FeedBackActivity feedback = sendFeedback("13800000000", "the camera button does nothing");
        await(feedback::isFinishing);
        JsonObject sent = server.received().get(1);
        assertEquals("api/user/feedback", sent.get("path").getAsString());
        assertEquals("13800000000", sent.get("contacts").getAsString());

        FeedChatActivity chat = Robolectric.buildActivity(FeedChatActivity.class,
                new android.content.Intent().putExtra("mobile", "400-1").putExtra("wechat", "service-wx")).setup().get();
        RecyclerView rows = chat.findViewById(R.id.rv_chat);
        await(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        TextView text = rows.getChildAt(0).findViewById(R.id.tv_customer_chat_content);
        assertEquals("the camera button does nothing", text.getText().toString());
        assertTrue(((TextView) chat.findViewById(R.id.tv_service_info)).getText().toString().contains("service-wx"));
    }

    @Test
    public void loggedOutFeedbackIsNotSentAndTheChatReportsTheRefusal() throws Exception {
        sendFeedback("13800000000", "text");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("用户未登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.received().size());

        Robolectric.buildActivity(FeedChatActivity.class).setup();
        await(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
