/*
 * Shows the recording guide popup through XPopup and checks that its views start in the listening
 * state. It then checks that showLoading swaps the translating area for the progress bar, that
 * setTitle replaces the title, and that dismissing and showing the popup again brings back the
 * default title and the hidden progress bar.
 */
package cn.cyroro.translate.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecodeGuideViewTest {

    @Test
    public void recordingGuideBindsItsViewsAndSwitchesToLoading() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecodeGuideView guide = new RecodeGuideView(activity);
        new XPopup.Builder(activity).asCustom(guide).show();
        // The popup is attached through posted main-looper work, so its views are bound only after
        // this idle.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(guide.isShow());
        assertEquals("请讲话", guide.tv_title.getText().toString());
        assertEquals("松开翻译，上划取消", guide.tv_alter.getText().toString());
        assertEquals(View.VISIBLE, guide.rl_translating.getVisibility());
        assertEquals(View.GONE, guide.pb_loading.getVisibility());

        guide.showLoading();
        // The title set here must survive showLoading, which the assertions below check along with
        // the swapped visibilities.
        guide.setTitle("未检测到声音");
        assertEquals(View.GONE, guide.rl_translating.getVisibility());
        assertEquals(View.VISIBLE, guide.pb_loading.getVisibility());
        assertEquals("未检测到声音", guide.tv_title.getText().toString());

        // The guide is reused for every recording: showing it again restores its defaults.
        guide.dismiss();
        // No looper work runs between dismiss and show, so show itself must restore the defaults
        // for the next two assertions to hold.
        guide.show();
        assertEquals("请讲话", guide.tv_title.getText().toString());
        assertEquals(View.GONE, guide.pb_loading.getVisibility());
    }
}
