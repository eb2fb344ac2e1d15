/*
 * Checks that LoginManagerHolder.initAll, given a context and UM settings, posts the device's
 * Android ID as the OAID to LoginLiveData's login data.
 */
package com.daldero.library.login.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.daldero.library.login.LoginLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginManagerHolderTest {
    @Test
    public void initAllDeliversTheOaidToLoginData() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-9");
        List<String> oaids = new ArrayList<>();
        LoginLiveData.Companion.getInstance().getLoginData().observeForever(oaids::add);
        LoginManagerHolder.Companion.getInstance().setContext(RuntimeEnvironment.getApplication())
                .setUmConfig("um-key", "Oppo", null).initAll();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one value, equal to the Android ID set above, must have arrived once the main
        // looper has run.
        assertEquals(List.of("device-9"), oaids);
    }
}
