/*
 * Follows the path from the home screen to settings. Tapping the home tab's title bar starts
 * OtherSettingActivity, which shows the signed-in user's nickname once it loads. That screen lists
 * five rows, and the first one starts TravelSettingActivity.
 */
package cn.cyroro.translate.ui.center;

import static appserver.ServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import appserver.ServerRule;
import cn.cyroro.translate.R;
import cn.cyroro.translate.entity.LoginByUserTokenEntity;
import cn.cyroro.translate.ui.home.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class OtherSettingActivityTest {
    @Rule public final ServerRule server = new ServerRule();

    @Test
    public void theHomeTitleBarOpensSettingsWhichShowTheNicknameAndWhoseTravelRowOpensTravelMode() throws Exception {
        // The sign-in result supplies the nickname the settings screen is expected to show.
        LoginByUserTokenEntity login = server.signIn("device-1");
        server.loadConfig();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Drops whatever MainActivity started during setup, so the next started intent is the one
        // from the title-bar tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.get().findViewById(R.id.layout_right).performClick(); // the home tab's title bar: 设置
        main.pause().stop().destroy(); // its home tab stops listening for the app's events
        // Read from the application's shadow, which still holds the intent after MainActivity is
        // destroyed.
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OtherSettingActivity.class.getName(), settings.getComponent().getClassName());

        // The settings screen is built from the very intent MainActivity sent.
        OtherSettingActivity screen = Robolectric.buildActivity(OtherSettingActivity.class, settings).setup().get();
        TextView account = screen.findViewById(R.id.tv_account);
        // The nickname is filled in asynchronously, so the text is polled until it matches.
        await(() -> account.getText().toString().equals(login.getUser().getNickName()));
        assertEquals(login.getUser().getNickName(), account.getText().toString());

        RecyclerView rows = screen.findViewById(R.id.mRecyclerView);
        assertEquals(5, rows.getAdapter().getItemCount());
        // The first row opens travel mode, and its started intent is recorded on the settings
        // activity's shadow.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(TravelSettingActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
