/*
 * Lists the layout files straight from the source folder, inflates each one by its resource id
 * into a detached parent under an AppCompat activity, and calls the static bind of its generated
 * binding class where one exists. Failures are collected rather than thrown, so one run reports
 * every broken layout, joined into the assertion message.
 */
package cn.cyroro.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every layout of res/layout inflates under the app's theme, and its binding class finds its views. */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {

    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        // The relative path resolves against the working directory, so the test must run from the
        // module root; a missing folder gives null and fails the next assertion.
        String[] files = new File("src/main/res/layout").list();
        assertTrue(files != null && files.length > 0);
        // File.list gives no guaranteed order; sorting keeps the failure message stable.
        Arrays.sort(files);
        List<String> failures = new ArrayList<>();
        for (String file : files) {
            String name = file.replace(".xml", "");
            // A file name with no matching layout resource gives 0, and the inflate call then
            // fails and is recorded like any other failure.
            int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
            try {
                // With attachToRoot false the parent only supplies layout params, so the inflated
                // views do not pile up in it.
                View root = inflater.inflate(id, parent, false);
                Class<?> binding = bindingClass(name);
                if (binding != null) {
                    binding.getMethod("bind", View.class).invoke(null, root);
                }
            } catch (Throwable e) {
                // Reflective invoke wraps errors thrown by bind in InvocationTargetException;
                // unwrapping reports the real cause.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /**
     * Builds the binding class name from a layout name, e.g. activity_main becomes
     * ActivityMainBinding, and tries the app's package first, then the file-picker library's.
     * Returns null when neither has the class.
     */
    private static Class<?> bindingClass(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        for (String pkg : new String[] {"cn.cyroro.translate.databinding.", "com.zp.z_file.databinding."}) {
            try {
                return Class.forName(pkg + name + "Binding");
            } catch (ClassNotFoundException ignored) {
                // not in this package or not in the build
            }
        }
        return null;
    }
}
