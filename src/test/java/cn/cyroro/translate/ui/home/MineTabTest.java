/*
 * Opens MainActivity's mine tab for a signed-in user against the test server and checks two
 * things. After a month's membership is paid, the user hint shows an end date one calendar month
 * from today. The first row of the tab's list opens the customer-service chat, whose screen shows
 * the service contacts from the config.
 */
package cn.cyroro.translate.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import appserver.ServerRule;
import cn.cyroro.translate.R;
import com.melretia.onlinelibrary.activity.FeedChatActivity;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @Rule public final ServerRule server = new ServerRule();

    /**
     * Kept so the After method can destroy whichever activity the test built.
     */
    private ActivityController<MainActivity> main;

    /**
     * Builds MainActivity, taps the mine tab and runs the main looper so the tab's views are in
     * place before they are read.
     */
    private MainActivity mineTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.get();
    }

    @After
    public void leave() {
        main.destroy(); // its home tab stops listening for app-wide events
    }

    @Test
    public void aMemberSeesWhenTheirPaidMonthEnds() throws Exception {
        server.signIn("device-1");
        server.payAndLoadConfig(); // a month's membership
        // The expected date is today plus one calendar month, in yyyy-MM-dd. Calendar clamps the
        // day, so the 31st before a 30-day month gives the 30th.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.MONTH, 1);
        String hint = ((TextView) mineTab().findViewById(R.id.tv_user_hint)).getText().toString();
        // The full hint is the failure message, so a mismatch shows what was actually displayed.
        assertTrue(hint, hint.contains("有效期至：" + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(end.getTime())));
    }

    @Test
    public void theServiceRowOpensTheChatWithTheServicesContacts() throws Exception {
        server.signIn("device-1");
        server.loadConfig();
        RecyclerView rows = mineTab().findViewById(R.id.mRecyclerView);
        // Without a measure and layout pass the layout manager holds no view for position 0.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.getLayoutManager().findViewByPosition(0).performClick(); // 在线客服
        // The chat intent is taken from the application's shadow and replayed into a
        // FeedChatActivity built here.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FeedChatActivity service = Robolectric.buildActivity(FeedChatActivity.class, chat).setup().get();
        assertEquals("客服电话：400-000-0000\n客服微信：translate-service",
                ((TextView) service.findViewById(com.melretia.onlinelibrary.R.id.tv_service_info)).getText().toString());
    }
}
