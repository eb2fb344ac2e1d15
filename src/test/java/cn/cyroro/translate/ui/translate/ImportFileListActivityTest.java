/*
 * Opens the file import screen and checks that its pager holds two pages, the local file page
 * first and the list page second. It also checks that switching the pager brings the second page's
 * fragment to the resumed state.
 */
package cn.cyroro.translate.ui.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.cyroro.translate.R;
import cn.cyroro.translate.ui.translate.file.ImportFileFragment;
import cn.cyroro.translate.ui.translate.file.ImportListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImportFileListActivityTest {

    @Test
    public void importScreenPagesBetweenLocalAndSystemFiles() {
        ImportFileListActivity activity = Robolectric.buildActivity(ImportFileListActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.vp_import);
        assertEquals(2, pager.getAdapter().getItemCount());
        // Lets queued main-thread work run so that the first page's fragment reaches the resumed
        // state before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(resumed(activity, ImportFileFragment.class));

        // false switches pages without the scroll animation, so a single idle is enough to settle
        // the page.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(resumed(activity, ImportListFragment.class));
    }

    /**
     * Tests isResumed rather than mere presence, since a page that is not current can still be
     * held by the fragment manager; returns false when no fragment of that class is resumed.
     */
    private static boolean resumed(ImportFileListActivity activity, Class<?> page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment) && fragment.isResumed()) {
                return true;
            }
        }
        return false;
    }
}
