/*
 * Tests loadWorkFiles against the Time Warp Scan folder under the public Downloads directory. Its
 * second argument picks the kind: 1 gives the .png files and 2 the .mp4 files, newest first by
 * last-modified time.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import timewarp.mywork.LoadWorkFilesKt;

@RunWith(RobolectricTestRunner.class)
public class MyWorkFilesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Time Warp Scan");

    /**
     * Writes the given number of zero bytes and sets the modified time that decides the list
     * order.
     */
    private File write(String name, int bytes, long modified) throws IOException {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void listsTheChosenTypeNewestFirstWithoutHiddenOrEmptyFiles() throws IOException {
        // mkdirs returning true shows the folder did not exist before the test.
        assertTrue(folder.mkdirs());
        File oldPhoto = write("IMG_1.png", 10, 1_000_000L);
        File newPhoto = write("IMG_2.png", 10, 3_000_000L);
        File video = write("VID_1.mp4", 10, 2_000_000L);
        // The hidden and empty files are the newest of all, so leaving them out is checked against
        // the ordering as well.
        write(".hidden.png", 10, 4_000_000L);
        write("IMG_empty.png", 0, 5_000_000L);

        assertEquals(Arrays.asList(newPhoto, oldPhoto), LoadWorkFilesKt.loadWorkFiles(context, 1));
        assertEquals(Arrays.asList(video), LoadWorkFilesKt.loadWorkFiles(context, 2));
    }

    @Test
    public void noFolderGivesAnEmptyList() {
        assertTrue(LoadWorkFilesKt.loadWorkFiles(context, 1).isEmpty());
    }
}
