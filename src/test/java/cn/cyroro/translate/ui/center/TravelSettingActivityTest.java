/*
 * Turns travel mode on from its settings screen and checks both effects of the switch. The
 * preference is stored as true, and exactly one EventMessage with code 320500 and data true is
 * posted on the default EventBus. The test receives that event itself by subscribing to the bus.
 */
package cn.cyroro.translate.ui.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.helper.PrefsHelper;
import cn.cyroro.translate.R;
import cn.cyroro.translate.entity.EventMessage;

@RunWith(RobolectricTestRunner.class)
public class TravelSettingActivityTest {
    /**
     * Filled by onEvent as the bus delivers messages to this test instance.
     */
    private final List<EventMessage<?>> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventMessage<?> event) {
        events.add(event);
    }

    @Test
    public void theSwitchTurnsTravelModeOnStoresItAndAnnouncesIt() {
        new PrefsHelper(RuntimeEnvironment.getApplication());
        // Registered before the screen is built, so an event posted during setup would also be
        // counted and break the size check.
        EventBus.getDefault().register(this);
        TravelSettingActivity screen = Robolectric.buildActivity(TravelSettingActivity.class).setup().get();
        // Zeroes the shared last-click time so this click is not measured against an earlier one.
        cn.cyroro.translate.ext.ClickExtKtKt.setLastClickTime(0);
        screen.findViewById(R.id.tv_language_switch).performClick();
        assertTrue(PrefsHelper.getBoolean("is_start_travel_model"));
        assertEquals(1, events.size());
        assertEquals(320500, events.get(0).getCode());
        assertEquals(true, events.get(0).getData());
        // Unregistered so later tests on the same default bus do not deliver to this instance.
        EventBus.getDefault().unregister(this);
    }
}
