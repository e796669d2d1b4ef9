/*
 * Opens ConformationActivity on a file in the cache directory, passed as the serializable
 * "src_file" extra, and checks what each button does. A .png name shows the image and hides Edit;
 * a .mp4 name plays the file in the video view and shows Edit. Save copies the file into My Work
 * and opens the preview, Edit opens the video editor, and Retry and Back delete the capture.
 * click() advances the clock a second before each press and then runs the main looper.
 */
package dorverel.facescanner.timewarpfilter.ui;

import static dorverel.facescanner.timewarpfilter.Waits.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import databinding.ActivityConformationBinding;
import dorverel.facescanner.timewarpfilter.R;
import dorverel.facescanner.timewarpfilter.ui.camera.CameraActivity;
import dorverel.facescanner.timewarpfilter.ui.editor.VideoEditorActivity;
import dorverel.facescanner.timewarpfilter.ui.preview.PreviewActivity;

@RunWith(RobolectricTestRunner.class)
public class ConformationActivityTest {

    /** A capture in the cache, as the camera leaves it. */
    private static File capture(String name) throws Exception {
        // The content is an 8x8 PNG even when the name ends in .mp4; the video test only checks
        // the path handed to the video view.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 80, out);
        }
        return file;
    }

    private static ConformationActivity open(File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConformationActivity.class).putExtra("src_file", file);
        return Robolectric.buildActivity(ConformationActivity.class, intent).setup().get();
    }

    private static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsThePhotoAndSaveKeepsItInMyWorkThenOpensThePreview() throws Exception {
        File png = capture("IMG_1.png");
        ConformationActivity activity = open(png);
        ActivityConformationBinding b = activity.getBinding();
        assertEquals(View.VISIBLE, b.ivPreview.getVisibility());
        assertEquals(View.GONE, b.btnEdit.getVisibility());
        // Glide decodes off the main thread, so the drawable shows up only after waitFor has run
        // the looper for a while.
        waitFor(() -> b.ivPreview.getDrawable() != null);  // Glide loaded it
        assertNotNull(b.ivPreview.getDrawable());

        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Time Warp Scan");
        // The Downloads directory is created first, so that createNewFile can put a plain file
        // where the folder belongs.
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());  // a file where My Work's folder goes: nothing can be saved
        click(b.btnSave);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // With that file in the way, saving fails with failed_to_create and the activity stays
        // open.
        assertEquals(activity.getString(R.string.failed_to_create), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Once the blocking file is gone, the same activity can save on a second press.
        folder.delete();

        click(b.btnSave);
        // A successful save finishes the activity; the intent it starts carries the saved copy,
        // not the capture.
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
        File saved = (File) next.getSerializableExtra("src_file");
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Time Warp Scan"), saved.getParentFile());
        // The copy has the same length as the capture, so the whole file was written under a .png
        // name.
        assertTrue(saved.getName().endsWith(".png") && saved.length() == png.length());
        assertEquals("Saved to My Work", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playsTheVideoAndEditOpensTheEditorWithIt() throws Exception {
        File mp4 = capture("VID_1.mp4");
        ConformationActivity activity = open(mp4);
        ActivityConformationBinding b = activity.getBinding();
        assertEquals(View.VISIBLE, b.videoViewHolder.getVisibility());
        ShadowVideoView video = shadowOf(b.videoView);
        assertEquals(mp4.getPath(), video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getPrevVideoState());
        assertEquals(View.VISIBLE, b.btnEdit.getVisibility());

        click(b.btnEdit);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoEditorActivity.class.getName(), next.getComponent().getClassName());
        // The editor gets the same capture file, and the confirmation screen finishes behind it.
        assertEquals(mp4, next.getSerializableExtra("src_file"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void retryReopensTheCameraAndBackCloses_bothDeleteTheCapture() throws Exception {
        File first = capture("IMG_2.png");
        ConformationActivity retried = open(first);
        // Retry starts the camera screen and finishes, and the capture is already deleted by the
        // time click() returns.
        click(retried.getBinding().btnRetry);
        Intent next = shadowOf(retried).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(first.exists());
        assertTrue(retried.isFinishing());

        File second = capture("VID_2.mp4");
        ConformationActivity closed = open(second);
        // Back deletes the capture too; this test does not look for a next screen.
        click(closed.getBinding().btnBack);
        assertFalse(second.exists());
        assertTrue(closed.isFinishing());
    }
}
