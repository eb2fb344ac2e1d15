package cn.cyroro.translate.ui.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.HttpManager;
import app.helper.PrefsHelper;
import appserver.AppServer;
import cn.cyroro.translate.R;
import cn.cyroro.translate.entity.LoginByUserTokenEntity;
import rxhttp.wrapper.param.RxHttp;

@RunWith(RobolectricTestRunner.class)
public class OtherSettingActivityTest {
    private AppServer server;

    @Before
    public void startServer() throws Exception {
        new PrefsHelper(RuntimeEnvironment.getApplication());
        server = new AppServer();
        System.setProperty(HttpManager.SERVER_PROPERTY, server.url());
        HttpManager.INSTANCE.init(RuntimeEnvironment.getApplication(), "key", null, false);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(HttpManager.SERVER_PROPERTY);
        HttpManager.INSTANCE.addHeader("sessionid", null);
    }

    @Test
    public void showsTheServersNicknameAndTheTravelRowOpensTravelMode() throws Exception {
        HttpManager.INSTANCE.addHeader("oaid", "device-1");
        LoginByUserTokenEntity login = RxHttp.postEncryptJson("api/user/loginByUserToken")
                .asEncryptResponse(LoginByUserTokenEntity.class).blockingFirst();
        HttpManager.INSTANCE.addHeader("sessionid", login.getSessionid());
        OtherSettingActivity screen = Robolectric.buildActivity(OtherSettingActivity.class).setup().get();
        TextView account = screen.findViewById(R.id.tv_account);
        for (int i = 0; i < 3000 && !account.getText().toString().equals(login.getUser().getNickName()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(login.getUser().getNickName(), account.getText().toString());

        RecyclerView rows = screen.findViewById(R.id.mRecyclerView);
        assertEquals(5, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(TravelSettingActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
