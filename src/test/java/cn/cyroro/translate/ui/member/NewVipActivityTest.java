package cn.cyroro.translate.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
public class NewVipActivityTest {
    private AppServer server;

    @Before
    public void logIn() throws Exception {
        new PrefsHelper(RuntimeEnvironment.getApplication());
        ToastHelper.init(RuntimeEnvironment.getApplication());
        server = new AppServer();
        System.setProperty(HttpManager.SERVER_PROPERTY, server.url());
        HttpManager.INSTANCE.init(RuntimeEnvironment.getApplication(), "key", null, false);
        HttpManager.INSTANCE.addHeader("oaid", "device-1");
        LoginByUserTokenEntity login = RxHttp.postEncryptJson("api/user/loginByUserToken")
                .asEncryptResponse(LoginByUserTokenEntity.class).blockingFirst();
        HttpManager.INSTANCE.addHeader("sessionid", login.getSessionid());
        UserModeConfig.getInstance().setIsLogin(1);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(HttpManager.SERVER_PROPERTY);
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
    public void anOrderStaysUnpaidUntilTheServerIsPaidThenTheRecheckShowsSuccess() throws Exception {
        ActivityController<NewVipActivity> controller = Robolectric.buildActivity(NewVipActivity.class,
                new Intent().putExtra("agent", "")).setup();
        NewVipActivity vip = controller.get();
        RecyclerView store = vip.findViewById(R.id.rlv_store_list);
        await(() -> store.getAdapter() != null && store.getAdapter().getItemCount() == 1);
        assertEquals("¥18", ((TextView) vip.findViewById(R.id.tv_bottom_all_price)).getText().toString());

        cn.cyroro.translate.ext.ClickExtKtKt.setLastClickTime(0);
        vip.findViewById(R.id.btn_create_confirm).performClick();
        await(() -> lastRequest("api/pay/createOrder") != null);
        assertEquals("1", lastRequest("api/pay/createOrder").get("payPriceId").getAsString());
        await(() -> PrefsHelper.getInt("pay_count_not_vip") == 1);

        controller.pause().resume();
        await(() -> ShadowDialog.getLatestDialog() instanceof PayFailDialog && ShadowDialog.getLatestDialog().isShowing());
        String orderNo = lastRequest("api/pay/queryOrder").get("orderNo").getAsString();

        server.setPaid(orderNo);
        Dialog fail = ShadowDialog.getLatestDialog();
        fail.findViewById(R.id.tv_refresh).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof PaySuccessDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_refresh).performClick();
        assertTrue(UserModeConfig.getInstance().isVipUser());
        assertTrue(vip.isFinishing());
    }
}
