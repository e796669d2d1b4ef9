package dorverel.facescanner.timewarpfilter.ui.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import dorverel.facescanner.timewarpfilter.databinding.ActivityCameraBinding;
import dorverel.facescanner.timewarpfilter.ui.ConformationActivity;
import fakecamera.CameraFrames;
import permissions.PermissionSets;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    private final int sdk = Build.VERSION.SDK_INT;

    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    private static CameraActivity start(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A camera image: 1280x720 as the sensor gives it, left half red, right half blue. */
    private static CameraFrames frames() {
        Bitmap input = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        input.eraseColor(Color.BLUE);
        input.setPixels(new int[640 * 720], 0, 640, 0, 0, 640, 720);
        return new CameraFrames(input);
    }

    /** Runs the main looper until the capture's save job has opened the next screen. */
    private static Intent awaitNextActivity(CameraActivity activity) throws InterruptedException {
        ShadowActivity shadow = shadowOf(activity);
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadow.getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
            Thread.sleep(10);
        }
        throw new AssertionError("no screen opened");
    }

    @Test
    public void permissionIsAskedAndDenialKeepsTheGrantButton() {
        CameraActivity activity = start(false);
        ActivityCameraBinding b = activity.binding;
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        assertEquals(View.VISIBLE, b.btnGrantPermission.getVisibility());

        // denied: the grant button stays and asks again
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);  // the request is answered
        assertEquals(View.VISIBLE, b.btnGrantPermission.getVisibility());
        click(b.btnGrantPermission);
        ShadowActivity.PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        assertTrue(again != request);
        assertEquals(View.VISIBLE, b.btnGrantPermission.getVisibility());
    }

    @Test
    public void photoScanInRowsWritesPngAndOpensConformation() throws Exception {
        CameraActivity activity = start(false);  // frames come from the camera stand-in
        ActivityCameraBinding b = activity.binding;
        click(b.tvLeftItem);   // photo
        click(b.btnVertical);  // rows
        b.seekSpeed.setProgress(80);
        b.seekDelay.setCurrentValue(1);
        click(b.btnCapture);
        assertEquals(View.GONE, b.layTop.getVisibility());
        assertEquals(View.GONE, b.layBottom.getVisibility());
        assertEquals("1", b.tvCountDown.getText().toString());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isRecording());

        CameraFrames camera = frames();
        camera.deliver(activity, 1);
        assertEquals(80, activity.getFrameOffset());
        Bitmap strip = ((BitmapDrawable) b.ivStrip.getDrawable()).getBitmap();
        assertEquals(720, strip.getWidth());
        assertEquals(1280, strip.getHeight());
        camera.deliver(activity, 16);  // 1280 / 80 strips, then the frame that finds the edge
        Intent next = awaitNextActivity(activity);
        assertEquals(ConformationActivity.class.getName(), next.getComponent().getClassName());
        File png = (File) next.getSerializableExtra("src_file");
        assertTrue(png.getName().endsWith(".png"));
        assertTrue(png.length() > 0);
        assertEquals(17, camera.closed);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoScanInColumnsEncodesMp4WithProgress() throws Exception {
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
        CameraActivity activity = start(false);  // frames come from the camera stand-in
        ActivityCameraBinding b = activity.binding;
        b.seekSpeed.setProgress(80);
        b.seekDelay.setCurrentValue(0);
        click(b.btnCapture);
        assertTrue(activity.isRecording());
        CameraFrames camera = frames();
        camera.deliver(activity, 10);  // 720 / 80 = 9 strips, then the edge
        assertEquals(9, activity.getFrames().size() + 0);
        Intent next = awaitNextActivity(activity);
        File mp4 = (File) next.getSerializableExtra("src_file");
        assertTrue(mp4.getName().endsWith(".mp4"));
        assertTrue(mp4.exists());
        assertEquals("100%", activity.getBindingProgress().getTvPercent().getText().toString());
        assertEquals(10, camera.closed);
    }

    @Test
    public void controlsResetBackToCameraAndBack() {
        CameraActivity activity = start(false);  // frames come from the camera stand-in
        ActivityCameraBinding b = activity.binding;
        b.seekDelay.setCurrentValue(3);
        click(b.btnCapture);
        assertEquals(View.VISIBLE, b.layCapturing.getVisibility());
        click(b.btnReset);                  // cancels the countdown and starts it again
        assertEquals("3", b.tvCountDown.getText().toString());
        click(b.btnBackCamera);             // cancels and resets the screen
        assertEquals(View.VISIBLE, b.layTop.getVisibility());
        assertEquals(View.GONE, b.layCapturing.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(!activity.isRecording());
        b.laySpeed.setVisibility(View.VISIBLE);
        b.layBottom.setVisibility(View.GONE);
        b.btnCancel.performClick();         // closes the panels
        assertEquals(View.GONE, b.laySpeed.getVisibility());
        assertEquals(View.VISIBLE, b.layBottom.getVisibility());
        b.layDelay.setVisibility(View.VISIBLE);
        b.btnClose.performClick();
        assertEquals(View.GONE, b.layDelay.getVisibility());
        click(b.btnBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upToApi29TheLegacySetIsAskedAndTheGrantButtonAsksItAgain() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        CameraActivity activity = start(false);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(PermissionSets.LEGACY, request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, -1, -1});
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
        assertEquals(View.VISIBLE, activity.binding.btnGrantPermission.getVisibility());
        click(activity.binding.btnGrantPermission);
        ShadowActivity.PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        assertTrue(again != request);
        assertArrayEquals(PermissionSets.LEGACY, again.requestedPermissions);
    }

    /** Rows fill the 1280 px height, columns the 720 px width, for either lens; the last strip is cut at the edge. */
    @Test
    public void stripsAdvanceByTheStripSizeUntilTheEdgeEndsThePhoto() throws Exception {
        int[][] cases = {{1, 0, 19}, {1, 1, 19}, {2, 0, 11}, {2, 1, 11}};  // orientation, lens, strips of 70 px
        for (int[] c : cases) {
            CameraActivity activity = start(false);
            ActivityCameraBinding b = activity.binding;
            click(b.tvLeftItem);  // photo
            click(c[0] == 1 ? b.btnVertical : b.btnHorizontal);
            if (activity.getLensFacing() != c[1]) click(b.btnSwitchCamera);
            assertEquals(c[1], activity.getLensFacing());
            b.seekSpeed.setProgress(70);
            b.seekDelay.setCurrentValue(0);
            click(b.btnCapture);
            CameraFrames camera = frames();
            camera.deliver(activity, c[2]);
            assertEquals(70 * c[2], activity.getFrameOffset());
            assertTrue(activity.isRecording());
            camera.deliver(activity, 1);  // past the edge: the photo is saved
            assertFalse(activity.isRecording());
            assertTrue(activity.getFrames().isEmpty());  // a photo keeps no frames (a video keeps one a strip)
            assertTrue(awaitNextActivity(activity).getSerializableExtra("src_file").toString().endsWith(".png"));
            assertEquals(c[2] + 1, camera.closed);
        }
    }
}
