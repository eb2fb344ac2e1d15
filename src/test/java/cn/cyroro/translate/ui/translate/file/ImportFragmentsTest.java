/*
 * Checks the two import tabs that let the user pick a document, using real files written to the
 * emulated external storage. Setup places a 2048-byte report.docx and an empty notes.txt in
 * Documents and opens a bare FragmentActivity. Every result posted to FileResultHolder is
 * collected into picked while that activity lives. Each test attaches one fragment and picks
 * report.docx through that tab's own UI. It then expects the file's path to be posted and the host
 * activity to finish.
 */
package cn.cyroro.translate.ui.translate.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.util.FileResultHolder;
import cn.cyroro.translate.R;
import cn.cyroro.translate.databinding.FragmentImportBinding;
import cn.cyroro.translate.databinding.FragmentListImportBinding;

import com.zp.z_file.content.ZFileBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ImportFragmentsTest {
    private File report;
    private FragmentActivity activity;
    private final List<ZFileBean> picked = new ArrayList<>();

    @Before
    public void putFilesOnTheDevice() throws IOException {
        File documents = new File(Environment.getExternalStorageDirectory(), "Documents");
        documents.mkdirs();
        report = new File(documents, "report.docx");
        try (FileOutputStream out = new FileOutputStream(report)) {
            out.write(new byte[2048]);
        }
        new File(documents, "notes.txt").createNewFile();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The observer is bound to the activity's lifecycle, so results arrive only while it is
        // started, which setup() ensures.
        FileResultHolder.instance.getResult().observe(activity, picked::add);
    }

    private void show(Fragment fragment) {
        // commitNow attaches the fragment synchronously, so its binding exists as soon as show
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @Test
    public void localTabListsTheDocumentsOnTheDeviceAndHandsOnTheTappedOne() throws InterruptedException {
        ImportFileFragment fragment = new ImportFileFragment();
        show(fragment);
        RecyclerView list = ((FragmentImportBinding) fragment.getMBind()).rlvList;
        // The list is filled asynchronously, so this polls up to 100 times at 20 ms, running
        // queued main-looper work each round.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only report.docx is expected, so notes.txt must be left out of the local list.
        assertEquals(1, list.getAdapter().getItemCount());
        // A manual measure and layout creates the row views; without it
        // findViewHolderForAdapterPosition returns null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("report.docx", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());

        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(report.getAbsolutePath(), picked.get(0).getFilePath());
        assertEquals(2048L, picked.get(0).getOriginaSize());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void systemTabBrowsesFoldersAndHandsOnThePickedDocument() {
        ImportListFragment fragment = new ImportListFragment();
        show(fragment);
        ((FragmentListImportBinding) fragment.getMBind()).btnFileList.performClick();

        Dialog browser = ShadowDialog.getLatestDialog();
        ListView rows = findList(browser);
        clickRow(rows, "Documents/");
        // Looked up again after opening the folder, so the next click goes to the list shown now.
        rows = findList(browser);
        clickRow(rows, "report.docx");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(report.getAbsolutePath(), picked.get(0).getFilePath());
        assertTrue(activity.isFinishing());
    }

    /**
     * Assumes the browser dialog's content view holds its ListView as its first child.
     */
    private static ListView findList(Dialog dialog) {
        return (ListView) ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Matches rows by equals on the adapter items, so labels must be exact, with folders carrying
     * their trailing slash; a missing label fails with an AssertionError.
     */
    private static void clickRow(ListView rows, String label) {
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (label.equals(rows.getAdapter().getItem(i))) {
                rows.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(label + " not listed");
    }
}
