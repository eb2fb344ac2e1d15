/*
 * Checks the feedback form and the customer service chat, with UserModeConfig's login flag
 * switched by hand. Each test starts logged out, and logIn signs the device in on the test server
 * and sets the flag. When logged in, submitted feedback reaches the server and shows up as a row
 * in the chat. When logged out, the form refuses with a toast and sends nothing, and the chat
 * reports a load failure.
 */
package com.melretia.onlinelibrary.activity;

import static appserver.ServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melretia.onlinelibrary.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import appserver.ServerRule;
import cn.cyroro.translate.common.UserModeConfig;
import cn.cyroro.translate.ui.center.FeedBackActivity;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {
    @Rule public final ServerRule server = new ServerRule();

    @Before
    public void loggedOut() {
        UserModeConfig.getInstance().setIsLogin(0);
    }

    private void logIn() {
        server.signIn("device-1");
        UserModeConfig.getInstance().setIsLogin(1);
    }

    /**
     * Fills in the contact and content, submits, and returns the screen so callers can wait for it
     * to finish.
     */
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
        // The feedback is expected at index 1, the request after the one made by logIn.
        JsonObject sent = server.received().get(1);
        assertEquals("api/user/feedback", sent.get("path").getAsString());
        assertEquals("13800000000", sent.get("contacts").getAsString());

        FeedChatActivity chat = Robolectric.buildActivity(FeedChatActivity.class,
                new android.content.Intent().putExtra("mobile", "400-1").putExtra("wechat", "service-wx")).setup().get();
        RecyclerView rows = chat.findViewById(R.id.rv_chat);
        await(() -> rows.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list creates the row views that getChildAt reads.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        TextView text = rows.getChildAt(0).findViewById(R.id.tv_customer_chat_content);
        assertEquals("the camera button does nothing", text.getText().toString());
        // The wechat extra passed to the chat must appear in its service info text.
        assertTrue(((TextView) chat.findViewById(R.id.tv_service_info)).getText().toString().contains("service-wx"));
    }

    @Test
    public void loggedOutFeedbackIsNotSentAndTheChatReportsTheRefusal() throws Exception {
        sendFeedback("13800000000", "text");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("用户未登录", ShadowToast.getTextOfLatestToast());
        // No request at all reached the server, so the refusal happens before sending.
        assertEquals(0, server.received().size());

        // Opened with no extras while logged out; the chat's load is expected to fail and show
        // 加载失败.
        Robolectric.buildActivity(FeedChatActivity.class).setup();
        await(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
