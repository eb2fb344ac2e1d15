/*
 * Starts a plain AppCompat activity under Robolectric and checks four things: the application
 * class is App, a string resource reads the same from the app and from the activity, the theme
 * resolves colorPrimary, and the app's result live data starts at 0.
 */
package cn.cyroro.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.TypedValue;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {

    @Test
    public void appStartsWithItsResourcesAndAppCompatTheme() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertTrue(activity.getApplication() instanceof App);
        assertEquals(App.getInstance().getString(R.string.app_name), activity.getString(R.string.app_name));
        TypedValue value = new TypedValue();
        assertTrue(activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true));
        // The cast unboxes the value, so a live data holding no value would throw here instead of
        // comparing.
        assertEquals(0, (int) App.getInstance().getResultLiveData().getValue());
    }
}
