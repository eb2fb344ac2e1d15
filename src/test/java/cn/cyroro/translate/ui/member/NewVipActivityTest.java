/*
 * Drives the membership purchase page against the test server. Every test opens the page for a new
 * signed-in user, waits until three products, two pay ways and the new-user coupon offer are
 * showing, and keeps that dialog. The first test checks how the coupon changes the displayed price
 * and the offer shown on leaving. The second covers WeChat pay, where an unpaid order shows the
 * fail dialog until the server marks it paid and a recheck shows success. The third checks that a
 * web pay way opens the server's pay page.
 */
package cn.cyroro.translate.ui.member;

import static appserver.ServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.helper.PrefsHelper;
import appserver.ServerRule;
import cn.cyroro.translate.R;
import cn.cyroro.translate.common.UserModeConfig;
import cn.cyroro.translate.utils.MMKVConstant;
import dialog.PayFailDialog;
import dialog.PaySuccessDialog;

@RunWith(RobolectricTestRunner.class)
public class NewVipActivityTest {
    @Rule public final ServerRule server = new ServerRule();
    /**
     * Set by open and destroyed in leave, so each test must call open before leave runs.
     */
    private ActivityController<NewVipActivity> controller;
    /**
     * The coupon offer dialog captured by open and closed by closeCouponOffer.
     */
    private Dialog couponOffer;

    @Before
    public void logIn() throws Exception {
        server.signIn("device-1");
        server.loadConfig(); // a new user, who has ordered nothing yet
        // Clears any stored pay coupons so none left by an earlier test carries over.
        MMKVConstant.INSTANCE.setMPayCoupons(null);
    }

    @After
    public void leave() {
        controller.destroy(); // it stops listening for coupons, which every screen's holder shares
    }

    /** The membership page, once its products and pay ways are listed and the new user's coupon is offered. */
    private ActivityController<NewVipActivity> open() throws Exception {
        controller = Robolectric.buildActivity(NewVipActivity.class, new Intent().putExtra("agent", "")).setup();
        RecyclerView store = controller.get().findViewById(R.id.rlv_store_list);
        RecyclerView payWays = controller.get().findViewById(R.id.rlv_pay_list);
        // Products, pay ways and the coupon dialog arrive asynchronously, so all three conditions
        // are polled together. The latest dialog is checked for null because none may have been
        // shown yet.
        await(() -> store.getAdapter().getItemCount() == 3 && payWays.getAdapter().getItemCount() == 2
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Captured here, before any later dialog can become the latest one.
        couponOffer = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the popup's no-repeat guard
        return controller;
    }

    /**
     * Taps the offer's close button and runs the looper so the dismissal finishes before the page
     * is read.
     */
    private void closeCouponOffer() {
        couponOffer.findViewById(R.id.btn_coupon_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads a TextView's text by id under the given root, which is either a dialog's decor view or
     * the page's.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewUserIsOfferedACouponThatLowersThePriceAndIsOfferedAgainOnLeaving() throws Exception {
        NewVipActivity vip = open().get();
        // The offer dialog writes its price with the full-width yen sign, while the page's views
        // below use the other yen sign, and each assertion matches its own view.
        assertEquals("￥10", text(couponOffer.getWindow().getDecorView(), R.id.tv_coupon_price));
        closeCouponOffer();
        // The 10 off applies to the selected product: 8 shown with 10 taken off means the product
        // costs 18, which meets the coupon's minimum of 18 asserted below.
        assertEquals("¥8", text(vip.getWindow().getDecorView(), R.id.tv_bottom_all_price));
        assertEquals("已减10元", text(vip.getWindow().getDecorView(), R.id.tv_bottom_coupon_price));
        assertEquals("满18元可用", text(vip.getWindow().getDecorView(), R.id.tv_coupon_remark)); // the page's coupon section

        // Leaving the page opens a new dialog offering the monthly membership at the couponed
        // price of 8.
        vip.onBackPressed();
        assertEquals("月度会员 ¥8", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_coupon_now_price));
    }

    @Test
    public void weChatPayLeavesTheOrderUnpaidUntilTheServerIsPaidThenTheRecheckShowsSuccess() throws Exception {
        NewVipActivity vip = open().get();
        closeCouponOffer();
        // Zeroes the shared last-click time so the confirm tap is not measured against earlier
        // clicks.
        cn.cyroro.translate.ext.ClickExtKtKt.setLastClickTime(0);
        vip.findViewById(R.id.btn_create_confirm).performClick();
        // The order is created in the background, so the test waits until the server has recorded
        // the request.
        await(() -> server.lastRequest("api/pay/createOrder") != null);
        assertEquals("1", server.lastRequest("api/pay/createOrder").get("payPriceId").getAsString());
        assertEquals("4", server.lastRequest("api/pay/createOrder").get("couponId").getAsString());
        // The stored pay count for a non-member is expected to reach 1 once the order is placed.
        await(() -> PrefsHelper.getInt("pay_count_not_vip") == 1);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // WeChat is not installed

        // Pausing and resuming the page makes it query the order, find it unpaid and show
        // PayFailDialog.
        controller.pause().resume();
        await(() -> ShadowDialog.getLatestDialog() instanceof PayFailDialog && ShadowDialog.getLatestDialog().isShowing());
        // Taken from the query the page just sent, so this number is the order it created.
        String orderNo = server.lastRequest("api/pay/queryOrder").get("orderNo").getAsString();

        // Only now is the order paid on the server; the fail dialog's refresh button then queries
        // it again.
        server.setPaid(orderNo);
        Dialog fail = ShadowDialog.getLatestDialog();
        fail.findViewById(R.id.tv_refresh).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof PaySuccessDialog);
        // The success dialog's button shares the refresh id, and tapping it leaves the user a
        // member and the page finishing.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_refresh).performClick();
        assertTrue(UserModeConfig.getInstance().isVipUser());
        assertTrue(vip.isFinishing());
    }

    @Test
    public void aWebPayWayOpensTheServersPayPageWhichShowsTheOrderUnpaid() throws Exception {
        NewVipActivity vip = open().get();
        closeCouponOffer();
        RecyclerView payWays = vip.findViewById(R.id.rlv_pay_list);
        // The pay-way list is laid out by hand so that position 1, the second way, has a view to
        // click.
        payWays.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        payWays.layout(0, 0, 1080, 400);
        payWays.getLayoutManager().findViewByPosition(1).performClick();
        // Zeroed after the pay-way tap, so the confirm tap right after it is not measured against
        // that tap.
        cn.cyroro.translate.ext.ClickExtKtKt.setLastClickTime(0);
        vip.findViewById(R.id.btn_create_confirm).performClick();

        // The pay page starts only after the order request returns, so the test waits for a
        // started activity.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipBuyWebActivity.class.getName(), page.getComponent().getClassName());
        // The url extra points at the test server, so the page is fetched with a plain URL stream.
        // It must list the monthly membership at 8.00 and the unpaid status.
        String html = new String(new URL(page.getStringExtra("url")).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("月度会员 ¥8.00") && html.contains("未支付"));
    }
}
