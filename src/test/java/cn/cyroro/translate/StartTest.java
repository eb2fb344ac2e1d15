/*
 * Drives the real launcher activity against a server replacement that is started once for the
 * class and passed to the app through a system property. One test walks the consent dialog, the
 * splash ad and the main screen with its tabs. Another refuses consent under a security manager
 * that turns exit into an exception. A third resolves a shared-document intent to the activity
 * that receives it and follows the forwarded uri. The helpers sleep and idle the main looper so
 * server replies and app timers advance, read started intents from the application shadow, and
 * print and save each screen reached.
 */
package cn.cyroro.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import api.HttpManager;
import appserver.AppServer;
import cn.cyroro.translate.ext.ClickExtKtKt;
import cn.cyroro.translate.ui.home.MainActivity;
import cn.cyroro.translate.ui.home.fragment.TranslateFragment;
import cn.cyroro.translate.ui.home.fragment.UserFragment;
import cn.cyroro.translate.ui.translate.TranslateDocActivity;
import cn.cyroro.translate.utils.MMKVConstant;
import com.daldero.module.user.ui.LoginWXActivity;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a user does: the manifest's launcher, the consent popup, then the main screen
 * and its tabs, against the server replacement. Each screen reached is printed with its visible
 * texts and saved as target/screens/NN-Name.png. README: mvn -B test -Dtest=StartTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /**
     * Static because BeforeClass and AfterClass are static; every test in the class shares this
     * server and its request log.
     */
    private static AppServer server;
    /**
     * Counter for screenshot file names; it is never reset, so the numbers keep rising across the
     * tests of one run.
     */
    private static int shots;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        // Set once before any test runs and cleared after the last one, together with stopping the
        // server.
        System.setProperty(HttpManager.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(HttpManager.SERVER_PROPERTY);
    }

    @Test
    public void theLauncherLeadsThroughConsentToTheMainScreenAndItsTabs() throws Exception {
        Activity splash = launch();
        Dialog consent = show(ShadowDialog.getLatestDialog(), "consent");
        ClickExtKtKt.setLastClickTime(0); // the no-repeat click guard is shared and runs on real time
        consent.findViewById(R.id.btn_confirm).performClick();

        ViewGroup ad = splash.findViewById(R.id.fl_root); // the launch slot's splash ad, until it closes
        // Waits up to 500 rounds of 10 ms real time, idling the looper each round, until the ad
        // view is added.
        for (int i = 0; i < 500 && ad.getChildCount() == 0; i++) {
            Thread.sleep(10);
            idle();
        }
        show(splash);
        // Exactly one child is expected in the ad container once the wait ends.
        assertEquals(1, ad.getChildCount());
        // Waits for the splash to hand over to the main screen; the request paths are checked only
        // after that.
        Intent next = waitForStart(MainActivity.class);
        assertFalse(MMKVConstant.INSTANCE.isFirstApp());
        assertTrue(paths().contains("api/app/getConfig"));
        assertTrue(paths().contains("api/user/loginByUserToken"));
        assertTrue(paths().contains("api/ad/view"));
        // Robolectric records started activities without launching them, so the main screen is
        // built from the captured intent.
        FragmentActivity main = (FragmentActivity) show(Robolectric.buildActivity(MainActivity.class, next).setup().get());
        assertTrue(splash.isFinishing());
        assertTrue(shown(main) instanceof TranslateFragment);

        // The idle lets the tab's fragment transaction commit before the visible fragment is
        // checked.
        main.findViewById(R.id.tab_mine).performClick();
        idle();
        assertTrue(shown(show(main)) instanceof UserFragment);
        main.findViewById(R.id.rl_portrait).performClick(); // a guest's profile row leads to sign-in
        waitForStart(LoginWXActivity.class);
        main.findViewById(R.id.tab_map).performClick();
        idle();
        assertTrue(shown(main) instanceof TranslateFragment);
    }

    @Test
    public void refusingConsentLeavesTheAppWithoutSigningIn() throws Exception {
        Activity splash = launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        // Baseline count, because the request log also holds requests from the other tests in the
        // class.
        int requests = server.received().size();
        SecurityManager previous = System.getSecurityManager();
        // This turns System.exit into a SecurityException so the test JVM survives.
        // checkPermission is overridden to allow everything else; otherwise installing the manager
        // would block ordinary operations.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            ClickExtKtKt.setLastClickTime(0);
            consent.findViewById(R.id.btn_exit).performClick();
        } catch (SecurityException exited) {
            assertEquals("exit 0", exited.getMessage());
        } finally {
            // Restored in finally so that later tests run under the previous manager.
            System.setSecurityManager(previous);
        }
        assertTrue(splash.isFinishing());
        assertTrue(MMKVConstant.INSTANCE.isFirstApp());
        // No new request may have reached the server after the refusal.
        assertEquals(requests, server.received().size());
    }

    @Test
    public void aDocumentSharedToTheAppOpensTheDocumentScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Uri doc = Uri.parse("content://cn.cyroro.translate.fileprovider/share/note.docx");
        Intent share = new Intent(Intent.ACTION_SEND).setType("application/msword").putExtra(Intent.EXTRA_STREAM, doc);
        // Asks the package manager which activity the manifest registers for this share intent,
        // rather than naming it, then builds that class.
        String receiver = app.getPackageManager().resolveActivity(share, 0).activityInfo.name;
        Robolectric.buildActivity(Class.forName(receiver).asSubclass(Activity.class), share).setup();
        ClickExtKtKt.setLastClickTime(0);
        // Taps confirm on the newest dialog, the consent popup, so the start can go on.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        Intent next = waitForStart(MainActivity.class);
        // The document uri must reach the main screen under the "uri" extra, and from there the
        // document screen.
        assertEquals(doc, next.getParcelableExtra("uri"));
        Robolectric.buildActivity(MainActivity.class, next).setup();
        assertEquals(doc, waitForStart(TranslateDocActivity.class).getParcelableExtra("uri"));
    }

    /**
     * Takes the launcher activity class from the manifest's launch intent, runs it through setup,
     * and prints it.
     */
    private static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return show(Robolectric.buildActivity(launcher, intent).setup().get());
    }

    /**
     * Request paths in the order the server logged them.
     */
    private static List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (JsonObject request : server.received()) {
            paths.add(request.get("path").getAsString());
        }
        return paths;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the server's answers and the app's timers run until the activity is started. */
    private static Intent waitForStart(Class<?> activity) throws InterruptedException {
        // Up to 3000 rounds, each sleeping 10 ms of real time and advancing the looper clock by 10
        // ms, so both the network threads and the app's delays progress; about 30 s at most.
        for (int i = 0; i < 3000; i++) {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents for other activities are taken off the queue by getNextStartedActivity and
            // dropped.
            if (started != null && started.getComponent().getClassName().equals(activity.getName())) {
                return started;
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        throw new AssertionError(activity.getSimpleName() + " was not started; requests: " + paths());
    }

    /**
     * The first visible fragment, or null when none is visible.
     */
    private static Fragment shown(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    private static <T extends Activity> T show(T activity) throws Exception {
        print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    private static Dialog show(Dialog dialog, String name) throws Exception {
        print(name, dialog.getWindow().getDecorView());
        return dialog;
    }

    /** Prints the screen's visible texts and saves it as a PNG under target/screens. */
    private static void print(String name, View root) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + name + ": " + String.join(" | ", texts));
        // Both sizes are floored at 1 because createBitmap throws for a zero size, which a view
        // that was never laid out has.
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // shots is incremented before use, so numbering starts at 01: the first saved screen of
        // the splash would be 01-<activity name>.png.
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", ++shots, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views are left out of the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
