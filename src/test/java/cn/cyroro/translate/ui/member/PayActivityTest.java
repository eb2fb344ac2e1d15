/*
 * Runs PayActivity for a signed-in non-member with a price id and a pay-way id. On start it
 * creates the order, and on resuming it queries the order and shows PayFailDialog while it is
 * unpaid. Once the server marks the order paid, a refresh shows PaySuccessDialog. That dialog's
 * button makes the user a member and finishes the activity.
 */
package cn.cyroro.translate.ui.member;

import static appserver.ServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import appserver.ServerRule;
import cn.cyroro.translate.R;
import cn.cyroro.translate.common.UserModeConfig;
import dialog.PayFailDialog;
import dialog.PaySuccessDialog;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    @Rule public final ServerRule server = new ServerRule();

    @Before
    public void logIn() throws Exception {
        server.signIn("device-3");
        // Local state marks the user logged in and not a valid VIP, so the member check at the end
        // can only pass through the paid order.
        UserModeConfig.getInstance().setIsLogin(1);
        UserModeConfig.getInstance().setVipIsValid("0");
        // Requests run where they are made, so the order exists before the user leaves to pay.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Restores RxJava's default schedulers so the trampoline handler does not leak into later
        // tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void theOrderIsCheckedOnReturnAndOnlyAPaidOneMakesTheUserAMember() throws Exception {
        // The extras supply the price id and pay-way id that the created order request is checked
        // to carry.
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class,
                new Intent().putExtra("price_id", "1").putExtra("pay_way_id", "2")).setup();
        // The order request already ran synchronously on the trampoline; this idle runs whatever
        // it posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", server.lastRequest("api/pay/createOrder").get("payPriceId").getAsString());
        assertEquals("2", server.lastRequest("api/pay/createOrder").get("payWayId").getAsString());

        controller.pause().resume(); // back from the payment
        // The fail dialog shows because the server still holds the order unpaid.
        await(() -> ShadowDialog.getLatestDialog() instanceof PayFailDialog && ShadowDialog.getLatestDialog().isShowing());
        // An unpaid order must not make the user a member.
        assertFalse(UserModeConfig.getInstance().isVipUser());

        // Marks as paid the order number the activity queried, which is the one it created.
        server.setPaid(server.lastRequest("api/pay/queryOrder").get("orderNo").getAsString());
        // Refreshing from the fail dialog queries again and now finds the order paid.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_refresh).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof PaySuccessDialog);
        // The success dialog's button shares the refresh id; tapping it completes membership and
        // closes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_refresh).performClick();
        assertTrue(UserModeConfig.getInstance().isVipUser());
        assertTrue(controller.get().isFinishing());
    }
}
