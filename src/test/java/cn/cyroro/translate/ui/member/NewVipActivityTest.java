package cn.cyroro.translate.ui.member;

import static appserver.ServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.helper.PrefsHelper;
import appserver.ServerRule;
import cn.cyroro.translate.R;
import cn.cyroro.translate.common.UserModeConfig;
import dialog.PayFailDialog;
import dialog.PaySuccessDialog;

@RunWith(RobolectricTestRunner.class)
public class NewVipActivityTest {
    @Rule public final ServerRule server = new ServerRule();

    @Before
    public void logIn() throws Exception {
        server.signIn("device-1");
        UserModeConfig.getInstance().setIsLogin(1);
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
        await(() -> server.lastRequest("api/pay/createOrder") != null);
        assertEquals("1", server.lastRequest("api/pay/createOrder").get("payPriceId").getAsString());
        await(() -> PrefsHelper.getInt("pay_count_not_vip") == 1);

        controller.pause().resume();
        await(() -> ShadowDialog.getLatestDialog() instanceof PayFailDialog && ShadowDialog.getLatestDialog().isShowing());
        String orderNo = server.lastRequest("api/pay/queryOrder").get("orderNo").getAsString();

        server.setPaid(orderNo);
        Dialog fail = ShadowDialog.getLatestDialog();
        fail.findViewById(R.id.tv_refresh).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof PaySuccessDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_refresh).performClick();
        assertTrue(UserModeConfig.getInstance().isVipUser());
        assertTrue(vip.isFinishing());
    }
}
