/*
 * Checks under Robolectric that a created photo path names an existing file called
 * translate_<digits>.jpg, and that clearing photos removes the whole folder holding it, not just
 * the file.
 */
package app.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhotoFileUtilsTest {

    @Test
    public void photoFilesAreCreatedInTheirFolderAndClearedWithIt() {
        Context context = RuntimeEnvironment.getApplication();
        File photo = new File(PhotoFileUtils.createPhotoFile(context));
        assertTrue(photo.isFile());
        assertTrue(photo.getName().matches("translate_\\d+\\.jpg"));

        PhotoFileUtils.clearPhotos(context);
        // The parent folder itself must be gone, not merely emptied.
        assertFalse(photo.getParentFile().exists());
    }
}
