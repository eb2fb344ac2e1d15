package cn.cyroro.translate.ui.center;

import static appserver.ServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appserver.ServerRule;
import cn.cyroro.translate.R;
import cn.cyroro.translate.entity.LoginByUserTokenEntity;

@RunWith(RobolectricTestRunner.class)
public class OtherSettingActivityTest {
    @Rule public final ServerRule server = new ServerRule();

    @Test
    public void showsTheServersNicknameAndTheTravelRowOpensTravelMode() throws Exception {
        LoginByUserTokenEntity login = server.signIn("device-1");
        OtherSettingActivity screen = Robolectric.buildActivity(OtherSettingActivity.class).setup().get();
        TextView account = screen.findViewById(R.id.tv_account);
        await(() -> account.getText().toString().equals(login.getUser().getNickName()));
        assertEquals(login.getUser().getNickName(), account.getText().toString());

        RecyclerView rows = screen.findViewById(R.id.mRecyclerView);
        assertEquals(5, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(TravelSettingActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
