package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.core.CenterPopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PopupUtilsTest {

    @Test
    public void showPopupOpensAWindowThatBackDoesNotClose() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CenterPopupView popup = new CenterPopupView(activity);

        PopupUtils.INSTANCE.showPopup(popup, activity);

        Dialog window = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShow());
        assertSame(window.getWindow().getDecorView(), popup.getRootView());
        window.onBackPressed();
        assertTrue(popup.isShow());
        popup.dismiss();
        assertFalse(popup.isShow());
    }
}
