/*
 * Drives CameraActivity under Robolectric. Fake camera devices added to the shadow CameraManager
 * let the camera bind, and CameraFrames hands the activity images one at a time. The scan builds a
 * photo or a video from strips of the size set on seekSpeed. The tests cover the permissions asked
 * at each API level, lens switching and the torch, the capture controls and countdown, and the PNG
 * and MP4 outputs with the screen each one opens. One test changes Build.VERSION.SDK_INT, which is
 * put back after every test, and a bound camera is shut down at the same point.
 */
package dorverel.facescanner.timewarpfilter.ui.camera;

import static dorverel.facescanner.timewarpfilter.Waits.waitFor;

import static android.hardware.camera2.CameraCharacteristics.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Looper;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.View;

import androidx.camera.core.TorchState;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.ReflectionHelpers;

import dorverel.facescanner.timewarpfilter.databinding.ActivityCameraBinding;
import dorverel.facescanner.timewarpfilter.ui.ConformationActivity;
import fakecamera.CameraFrames;
import permissions.PermissionSets;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    /**
     * The real SDK level, saved before any test changes it, so that restore() can put it back.
     */
    private final int sdk = Build.VERSION.SDK_INT;
    /**
     * Set only by the test that binds a camera; restore() shuts its provider down, waiting at most
     * 5 s, so no camera work outlives the test.
     */
    private CameraActivity withCamera;

    @After
    public void restore() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        if (withCamera != null) withCamera.getCameraProvider().shutdownAsync().get(5, TimeUnit.SECONDS);
    }

    private static CameraActivity start() {
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(View view) {
        // Moves one second forward first, so the click passes the one-second debounce.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A camera image: 1280x720 as the sensor gives it, left half black, right half blue. */
    private static CameraFrames frames() {
        Bitmap input = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        input.eraseColor(Color.BLUE);
        // setPixels with a zeroed array 640 wide overwrites columns 0 to 639 of every row.
        input.setPixels(new int[640 * 720], 0, 640, 0, 0, 640, 720);
        return new CameraFrames(input);
    }

    /** A camera device, registered the way Robolectric lets one be: its characteristics and stream sizes. */
    private static void addCamera(String id, int facing, boolean flash) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics c = shadowOf(characteristics);
        c.set(LENS_FACING, facing);
        c.set(FLASH_INFO_AVAILABLE, flash);
        c.set(SENSOR_ORIENTATION, 90);
        // Exposure compensation of -4 to 4 steps of 1/2 spans -2 to +2 EV.
        c.set(CONTROL_AE_COMPENSATION_RANGE, new Range<>(-4, 4));
        c.set(CONTROL_AE_COMPENSATION_STEP, new Rational(1, 2));
        c.set(SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 1280, 720));
        c.set(INFO_SUPPORTED_HARDWARE_LEVEL, INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        c.set(REQUEST_AVAILABLE_CAPABILITIES, new int[]{REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        StreamConfigurationMapBuilder map = StreamConfigurationMapBuilder.newBuilder();
        for (int format : new int[]{0x21, 0x22, 0x23})  // HAL blob (JPEG), private (preview), YUV (analysis)
            for (Size size : new Size[]{new Size(1280, 720), new Size(640, 480), new Size(320, 240)}) map.addOutputSize(format, size);
        c.set(SCALER_STREAM_CONFIGURATION_MAP, map.build());
        // Once added to the shadow CameraManager, the device is listed under its id.
        shadowOf((CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE)).addCamera(id, characteristics);
    }

    /** Runs the main looper until the capture's save job has opened the next screen. */
    private static Intent awaitNextActivity(CameraActivity activity) throws InterruptedException {
        // getNextStartedActivity removes the intent it returns, so the one that passes the check
        // is kept in next[0] rather than fetched again; an intent without a component is consumed
        // and skipped.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /** Above API 29 the camera alone is asked, up to 29 with storage; a denial keeps the grant button, which asks again. */
    @Test
    public void thePermissionSetPerApiLevelIsAskedAndADenialKeepsTheGrantButton() {
        // Runs once at the real level and once at 29; if the real level is 29 or lower, both
        // rounds expect LEGACY.
        for (int api : new int[]{sdk, 29}) {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", api);
            String[] set = api > 29 ? PermissionSets.API_30 : PermissionSets.LEGACY;
            CameraActivity activity = start();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertArrayEquals(set, request.requestedPermissions);
            int[] results = new int[set.length];
            results[set.length - 1] = -1;  // the last one denied
            activity.onRequestPermissionsResult(request.requestCode, set, results);
            // The result is delivered by hand, so the Activity's own pending-request flag is still
            // set; clearing it lets the grant button's new request go through.
            ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);  // the request is answered
            assertEquals(View.VISIBLE, activity.binding.btnGrantPermission.getVisibility());
            click(activity.binding.btnGrantPermission);
            ShadowActivity.PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
            // A new request object shows that the button really asked again.
            assertTrue(again != request);
            assertArrayEquals(set, again.requestedPermissions);
        }
    }

    @Test
    public void grantingStartsTheCameraWhoseLensSwitchesAndWhoseFlashTurnsOnTheTorch() throws Exception {
        // Camera 0 faces back and has a flash; camera 1 faces front and has none.
        addCamera("0", LENS_FACING_BACK, true);
        addCamera("1", LENS_FACING_FRONT, false);
        CameraActivity activity = withCamera = start();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The grant is set on the application before the result is delivered, so a permission
        // check made by the activity sees it as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // 0 is PackageManager.PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        waitFor(() -> activity.getCamera() != null);
        assertEquals(View.GONE, activity.binding.btnGrantPermission.getVisibility());
        // The back lens is bound first.
        assertEquals(LENS_FACING_BACK, activity.getCamera().getCameraInfo().getLensFacing());
        click(activity.binding.btnFlash);
        // The torch state is a LiveData that changes asynchronously, so the test waits until it
        // reads ON.
        waitFor(() -> activity.getCamera().getCameraInfo().getTorchState().getValue() == TorchState.ON);
        assertEquals(TorchState.ON, (int) activity.getCamera().getCameraInfo().getTorchState().getValue());

        click(activity.binding.btnSwitchCamera);  // rebinds to the front camera, which has no flash
        assertEquals(LENS_FACING_FRONT, activity.getCamera().getCameraInfo().getLensFacing());
        click(activity.binding.btnFlash);
        assertEquals("This camera has no flash", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoScanInColumnsEncodesMp4WithProgress() throws Exception {
        // A video/avc encoder that copies each input buffer to its output, so MediaCodec can
        // produce an MP4 without real encoding.
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
        CameraActivity activity = start();
        ActivityCameraBinding b = activity.binding;
        // Strips 80 px wide; a delay of 0 starts recording as soon as Capture is pressed.
        b.seekSpeed.setProgress(80);
        b.seekDelay.setCurrentValue(0);
        click(b.btnCapture);
        assertTrue(activity.isRecording());
        CameraFrames camera = frames();
        camera.deliver(activity, 10);  // 720 / 80 = 9 strips, then the edge
        // A video keeps one frame per strip, so ten deliveries leave nine frames.
        assertEquals(9, activity.getFrames().size());
        Intent next = awaitNextActivity(activity);
        File mp4 = (File) next.getSerializableExtra("src_file");
        assertTrue(mp4.getName().endsWith(".mp4") && mp4.exists());
        // The progress panel ends at 100% once encoding is done.
        assertEquals("100%", activity.getBindingProgress().getTvPercent().getText().toString());
        // Every delivered image is closed, the tenth included.
        assertEquals(10, camera.closed);
    }

    @Test
    public void controlsResetBackToCameraAndBack() {
        CameraActivity activity = start();
        ActivityCameraBinding b = activity.binding;
        // A 3 s countdown, so Capture shows the capturing panel instead of recording at once.
        b.seekDelay.setCurrentValue(3);
        click(b.btnCapture);
        assertEquals(View.VISIBLE, b.layCapturing.getVisibility());
        click(b.btnReset);                  // cancels the countdown and starts it again
        assertEquals("3", b.tvCountDown.getText().toString());
        click(b.btnBackCamera);             // cancels and resets the screen
        assertEquals(View.VISIBLE, b.layTop.getVisibility());
        assertEquals(View.GONE, b.layCapturing.getVisibility());
        // Idling past the 3 s countdown shows it was cancelled: recording never starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(activity.isRecording());
        click(b.btnDelay);                  // the timer panel, closed by its own button
        assertEquals(View.VISIBLE, b.layDelay.getVisibility());
        click(b.btnCloseDelay);
        assertEquals(View.GONE, b.layDelay.getVisibility());
        click(b.btnSpeed);                  // the strip-size panel shows while the bottom bar is hidden
        assertEquals(View.VISIBLE, b.laySpeed.getVisibility());
        assertEquals(View.GONE, b.layBottom.getVisibility());
        // The 40 px strip size is kept even though the panel is closed with Cancel: two frames
        // later the offset is 2 x 40 = 80.
        b.seekSpeed.setProgress(40);
        click(b.btnCancel);
        assertEquals(View.GONE, b.laySpeed.getVisibility());
        assertEquals(View.VISIBLE, b.layBottom.getVisibility());
        b.seekDelay.setCurrentValue(0);
        click(b.btnCapture);                // the scan takes strips of the new size
        frames().deliver(activity, 2);
        assertEquals(80, activity.getFrameOffset());
        click(b.btnBack);
        assertTrue(activity.isFinishing());
    }

    /** Rows fill the 1280 px height, columns the 720 px width, for either lens; the last strip is cut at the edge. */
    @Test
    public void photoScanInRowsOrColumnsWithEitherLensWritesPngAndOpensConformation() throws Exception {
        // Rows cover 1280 px: 18 strips of 70 make 1260, so a 19th strip, cut short, reaches the
        // edge. Columns cover 720 px: 10 x 70 = 700, so 11 strips. The offset then reads 70 times
        // the count, 1330 or 770.
        int[][] cases = {{1, 0, 19}, {1, 1, 19}, {2, 0, 11}, {2, 1, 11}};  // orientation, lens, strips of 70 px
        for (int[] c : cases) {
            CameraActivity activity = start();
            ActivityCameraBinding b = activity.binding;
            click(b.tvLeftItem);  // photo
            click(c[0] == 1 ? b.btnVertical : b.btnHorizontal);
            assertTrue((c[0] == 1 ? b.btnVertical : b.btnHorizontal).getBackground() != null);  // its highlight shows
            // Switches only when the current lens differs, so each case works from whatever lens
            // the new activity chose.
            if (activity.getLensFacing() != c[1]) click(b.btnSwitchCamera);
            assertEquals(c[1], activity.getLensFacing());
            b.seekSpeed.setProgress(70);
            // A 1 s delay: the countdown shows 1, and recording begins after one second of looper
            // time.
            b.seekDelay.setCurrentValue(1);
            click(b.btnCapture);
            assertEquals(View.GONE, b.layTop.getVisibility());
            assertEquals(View.GONE, b.layBottom.getVisibility());
            assertEquals("1", b.tvCountDown.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(activity.isRecording());

            CameraFrames camera = frames();
            camera.deliver(activity, c[2]);
            assertEquals(70 * c[2], activity.getFrameOffset());
            assertTrue(b.ivStrip.getDrawable() != null);  // the strip image on screen
            assertTrue(activity.isRecording());
            // The frame after the last strip ends the scan and saves the photo.
            camera.deliver(activity, 1);  // past the edge: the photo is saved
            assertFalse(activity.isRecording());
            assertTrue(activity.getFrames().isEmpty());  // a photo keeps no frames (a video keeps one a strip)
            Intent next = awaitNextActivity(activity);
            assertEquals(ConformationActivity.class.getName(), next.getComponent().getClassName());
            File png = (File) next.getSerializableExtra("src_file");
            assertTrue(png.getName().endsWith(".png") && png.length() > 0);
            // Every delivered image is closed, the last strip's and the finishing one included, so
            // the count is strips plus one.
            assertEquals(c[2] + 1, camera.closed);
            assertTrue(activity.isFinishing());
        }
    }
}
