/*
 * Creates a membership order through MemberViewModel against the test server. Querying it reports
 * status 0 and leaves the user non-VIP until the server marks it paid. After that the query
 * reports status 1 and UserModeConfig marks the VIP valid.
 */
package cn.cyroro.translate.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appserver.ServerRule;
import cn.cyroro.translate.common.UserModeConfig;

@RunWith(RobolectricTestRunner.class)
public class MemberPurchaseTest {
    @Rule public final ServerRule server = new ServerRule();

    @Test
    public void anOrderStaysUnpaidUntilPaidAndThenMakesTheUserAVip() throws Exception {
        // Signs in first, before the view model makes any order request.
        server.signIn("device-1");
        MemberViewModel model = new MemberViewModel();

        String orderNo = await(model.creatOrder("1", "1", "")).getOrderNo();
        assertEquals(0, await(model.queryOrder(orderNo)).getOrderStatus());
        assertFalse(UserModeConfig.getInstance().isVipIsValid());
        server.setPaid(orderNo);
        assertEquals(1, await(model.queryOrder(orderNo)).getOrderStatus());
        assertTrue(UserModeConfig.getInstance().isVipIsValid());
    }

    /**
     * Polls the LiveData up to 600 times, sleeping 50 ms and advancing the main looper 50 ms each
     * round. It returns the first non-null value, or null after about 30 seconds.
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 600 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return data.getValue();
    }
}
