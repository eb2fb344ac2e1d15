/*
 * Checks the shared file-pick holder's live data. An observer tied to a resumed activity receives
 * a value set on it exactly once, and an observer added after the value was set receives nothing.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.zp.z_file.content.ZFileBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileResultHolderTest {

    @Test
    public void aPickedFileReachesTheWaitingScreenOnly() {
        // setup() brings the activity to resumed, so its observers are active and setValue reaches
        // them synchronously on the main thread.
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<ZFileBean> waiting = new ArrayList<>();
        FileResultHolder.instance.getResult().observe(screen, waiting::add);

        ZFileBean picked = new ZFileBean();
        picked.setFilePath("/sdcard/Download/report.docx");
        FileResultHolder.instance.getResult().setValue(picked);
        assertEquals(1, waiting.size());
        assertEquals("/sdcard/Download/report.docx", waiting.get(0).getFilePath());

        // A screen opened later does not receive the earlier pick again.
        List<ZFileBean> later = new ArrayList<>();
        // This observer is registered on the same activity after the value was set; the assertion
        // requires that the holder does not replay the last value to it.
        FileResultHolder.instance.getResult().observe(screen, later::add);
        assertTrue(later.isEmpty());
    }
}
