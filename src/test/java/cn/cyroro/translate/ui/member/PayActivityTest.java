package cn.cyroro.translate.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import api.HttpManager;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.helper.PrefsHelper;
import app.helper.ToastHelper;
import appserver.AppServer;
import cn.cyroro.translate.R;
import cn.cyroro.translate.common.UserModeConfig;
import cn.cyroro.translate.entity.LoginByUserTokenEntity;
import dialog.PayFailDialog;
import dialog.PaySuccessDialog;
import rxhttp.wrapper.param.RxHttp;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    private AppServer server;

    @Before
    public void logIn() throws Exception {
        new PrefsHelper(RuntimeEnvironment.getApplication());
        ToastHelper.init(RuntimeEnvironment.getApplication());
        server = new AppServer();
        System.setProperty(HttpManager.SERVER_PROPERTY, server.url());
        HttpManager.INSTANCE.init(RuntimeEnvironment.getApplication(), "key", null, false);
        HttpManager.INSTANCE.addHeader("oaid", "device-3");
        LoginByUserTokenEntity login = RxHttp.postEncryptJson("api/user/loginByUserToken")
                .asEncryptResponse(LoginByUserTokenEntity.class).blockingFirst();
        HttpManager.INSTANCE.addHeader("sessionid", login.getSessionid());
        UserModeConfig.getInstance().setIsLogin(1);
        UserModeConfig.getInstance().setVipIsValid("0");
        // Requests run where they are made, so the order exists before the user leaves to pay.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(HttpManager.SERVER_PROPERTY);
        HttpManager.INSTANCE.addHeader("sessionid", null);
        RxJavaPlugins.reset();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private JsonObject lastRequest(String path) {
        List<JsonObject> received = server.received();
        for (int i = received.size() - 1; i >= 0; i--) {
            if (received.get(i).get("path").getAsString().equals(path)) return received.get(i);
        }
        return null;
    }

    @Test
    public void theOrderIsCheckedOnReturnAndOnlyAPaidOneMakesTheUserAMember() throws Exception {
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class,
                new Intent().putExtra("price_id", "1").putExtra("pay_way_id", "2")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", lastRequest("api/pay/createOrder").get("payPriceId").getAsString());
        assertEquals("2", lastRequest("api/pay/createOrder").get("payWayId").getAsString());

        controller.pause().resume(); // back from the payment
        await(() -> ShadowDialog.getLatestDialog() instanceof PayFailDialog && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(UserModeConfig.getInstance().isVipUser());

        server.setPaid(lastRequest("api/pay/queryOrder").get("orderNo").getAsString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_refresh).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof PaySuccessDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_refresh).performClick();
        assertTrue(UserModeConfig.getInstance().isVipUser());
        assertTrue(controller.get().isFinishing());
    }
}
