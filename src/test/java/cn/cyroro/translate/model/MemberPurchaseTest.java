package cn.cyroro.translate.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.HttpManager;
import app.helper.PrefsHelper;
import appserver.AppServer;
import cn.cyroro.translate.common.UserModeConfig;
import cn.cyroro.translate.entity.LoginByUserTokenEntity;
import cn.cyroro.translate.entity.OrderEntity;
import cn.cyroro.translate.entity.PayResultEntity;
import rxhttp.wrapper.param.RxHttp;

@RunWith(RobolectricTestRunner.class)
public class MemberPurchaseTest {

    @Test
    public void anOrderStaysUnpaidUntilPaidAndThenMakesTheUserAVip() throws Exception {
        AppServer server = new AppServer();
        Application app = RuntimeEnvironment.getApplication();
        System.setProperty(HttpManager.SERVER_PROPERTY, server.url());
        HttpManager.INSTANCE.init(app, "key", null, false);
        new PrefsHelper(app);
        HttpManager.INSTANCE.addHeader("sessionid", RxHttp.postEncryptJson("api/user/loginByUserToken")
                .asEncryptResponse(LoginByUserTokenEntity.class).blockingFirst().getSessionid());
        MemberViewModel model = new MemberViewModel();

        String orderNo = await(model.creatOrder("1", "1", "")).getOrderNo();
        assertEquals(0, await(model.queryOrder(orderNo)).getOrderStatus());
        assertFalse(UserModeConfig.getInstance().isVipIsValid());
        server.setPaid(orderNo);
        assertEquals(1, await(model.queryOrder(orderNo)).getOrderStatus());
        HttpManager.INSTANCE.addHeader("sessionid", null);
        server.stop();
        System.clearProperty(HttpManager.SERVER_PROPERTY);

        assertTrue(UserModeConfig.getInstance().isVipIsValid());
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 600 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return data.getValue();
    }
}
