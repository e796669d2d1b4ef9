/*
 * Robolectric tests open PreviewActivity with a File passed in the "src_file" extra and check what
 * it shows, how it shares and how it deletes. A PNG should appear in the image view. The ".mp4"
 * file holds the same PNG bytes but should go to the video view, so the choice between image and
 * video must follow the file name. Each share button should start a chooser that wraps an
 * ACTION_SEND with a content URI. Of the two buttons in the delete dialog, one deletes the file
 * and closes the screen, and the other only dismisses the dialog. savedFile, open and click are
 * the shared helpers, and every test calls open on a fresh file before it clicks anything.
 */
package dorverel.facescanner.timewarpfilter.ui.preview;

import static dorverel.facescanner.timewarpfilter.Waits.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import dorverel.facescanner.timewarpfilter.R;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    /**
     * Writes a real 8x8 PNG into the cache directory, so the activity can decode it and the delete
     * test can check that it is gone. PNG is lossless, so the quality of 80 has no effect.
     */
    private static File savedFile(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 80, out);
        }
        return file;
    }

    private static PreviewActivity open(File file) {
        // The extra carries the File object itself, not a path string or a Uri.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class).putExtra("src_file", file);
        // setup() runs create, start and resume, so the video test can expect playback already
        // started and resumed.
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
    }

    private static void click(View view) {
        // Moves the clock a second before every click, so two clicks in one test are always at
        // least a second apart in system time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        // Runs the tasks the click posted to the main looper, such as showing the dialog, before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsThePhoto() throws Exception {
        PreviewActivity activity = open(savedFile("IMG_1.png"));
        assertEquals(View.VISIBLE, activity.getBinding().ivPreview.getVisibility());
        assertEquals(View.GONE, activity.getBinding().videoViewHolder.getVisibility());
        // The drawable is not set by the time setup returns, so the test polls for it instead of
        // asserting at once.
        waitFor(() -> activity.getBinding().ivPreview.getDrawable() != null);
        assertNotNull(activity.getBinding().ivPreview.getDrawable());
    }

    @Test
    public void playsTheVideo() throws Exception {
        File video = savedFile("VID_1.mp4");
        PreviewActivity activity = open(video);
        assertEquals(View.VISIBLE, activity.getBinding().videoViewHolder.getVisibility());
        ShadowVideoView shadow = shadowOf(activity.getBinding().videoView);
        assertEquals(video.getPath(), shadow.getVideoPath());
        assertEquals(ShadowVideoView.START, shadow.getPrevVideoState()); // started in onStart, then resumed in onResume
        assertEquals(ShadowVideoView.RESUME, shadow.getCurrentVideoState());
    }

    @Test
    public void sharesTheFileToAnAppByPackageOrThroughTheChooser() throws Exception {
        PreviewActivity activity = open(savedFile("IMG_2.png"));
        click(activity.getBinding().btnShareWhatsApp);
        // The share starts its activity later, so the test polls with peek, which leaves the
        // intent queued.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent from the queue, so the second share below sees
        // only its own chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("image/png", send.getType());
        // The receiving app can open the content URI only with this read grant.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("dorverel.facescanner.timewarpfilter.provider", uri.getAuthority());

        // The Others button should send the same intent with no package, so the chooser can offer
        // any app.
        click(activity.getBinding().btnShareOthers);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent any = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(any.getPackage());
    }

    /**
     * Clicks delete and returns the newest dialog, failing at once if it is not showing.
     */
    private static Dialog askToDelete(PreviewActivity activity) {
        click(activity.getBinding().btnDelete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void confirmingDeletesTheFileAndCloses() throws Exception {
        File file = savedFile("IMG_3.png");
        PreviewActivity activity = open(file);
        // In this dialog the button with id btnNegative is the one that confirms deletion.
        click(askToDelete(activity).findViewById(R.id.btnNegative));
        // The activity finishes only after the deletion, so the test waits for that before
        // checking the file and the toast.
        waitFor(activity::isFinishing);
        assertFalse(file.exists());
        assertEquals("File deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancellingKeepsTheFileAndBackCloses() throws Exception {
        File file = savedFile("IMG_4.png");
        PreviewActivity activity = open(file);
        Dialog dialog = askToDelete(activity);
        // Here btnPositive cancels, so the file and the activity both stay.
        click(dialog.findViewById(R.id.btnPositive));
        assertFalse(dialog.isShowing());
        assertTrue(file.exists());
        assertFalse(activity.isFinishing());

        // Back finishes at once, with no wait needed.
        click(activity.getBinding().btnBack);
        assertTrue(activity.isFinishing());
    }
}
