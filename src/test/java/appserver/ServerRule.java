package appserver;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import api.HttpManager;
import app.helper.PrefsHelper;
import app.helper.ToastHelper;
import cn.cyroro.translate.common.UserModeConfig;
import cn.cyroro.translate.entity.LoginByUserTokenEntity;
import cn.cyroro.translate.entity.PayResultEntity;
import rxhttp.wrapper.param.RxHttp;

/** The server replacement for one test: the app's requests go to it, without a session, until it is stopped after the test. */
public final class ServerRule extends ExternalResource {
    private AppServer server;

    @Override
    protected void before() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        new PrefsHelper(app);
        ToastHelper.init(app);
        server = new AppServer();
        System.setProperty(HttpManager.SERVER_PROPERTY, server.url());
        HttpManager.INSTANCE.init(app, "key", null, false);
        HttpManager.INSTANCE.addHeader("sessionid", null);
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty(HttpManager.SERVER_PROPERTY);
        HttpManager.INSTANCE.addHeader("sessionid", null);
        HttpManager.INSTANCE.addHeader("oaid", null);
    }

    public String url() {
        return server.url();
    }

    public void stop() {
        server.stop();
    }

    public List<JsonObject> received() {
        return server.received();
    }

    public void setPaid(String orderNo) {
        server.setPaid(orderNo);
    }

    /** The newest request to a path, or null. */
    public JsonObject lastRequest(String path) {
        List<JsonObject> received = server.received();
        for (int i = received.size() - 1; i >= 0; i--) {
            if (received.get(i).get("path").getAsString().equals(path)) return received.get(i);
        }
        return null;
    }

    /** Signs the device in by its token; its session goes with every request from here on. */
    public LoginByUserTokenEntity signIn(String oaid) {
        HttpManager.INSTANCE.addHeader("oaid", oaid);
        LoginByUserTokenEntity login = RxHttp.postEncryptJson("api/user/loginByUserToken")
                .asEncryptResponse(LoginByUserTokenEntity.class).blockingFirst();
        HttpManager.INSTANCE.addHeader("sessionid", login.getSessionid());
        return login;
    }

    /** Pays an order of the signed-in user, then loads the config that makes them a member. */
    public void payAndLoadConfig() {
        server.setPaid(RxHttp.postEncryptJson("api/pay/createOrder").add("payPriceId", "1").add("payWayId", "1")
                .asEncryptResponse(PayResultEntity.class).blockingFirst().getOrderNo());
        loadConfig();
    }

    public void loadConfig() {
        UserModeConfig.getInstance().setUserModeConfig(RxHttp.postEncryptJson("api/app/getConfig")
                .asEncryptResponse(UserModeConfig.class).blockingFirst());
    }

    /** Lets the server's answers reach the main thread until done holds, for up to 30 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
