/*
 * Checks the music picker against tracks written into the emulated public Music folder and served
 * through MusicFolderProvider under the "media" authority. setUp creates the folder and grants the
 * audio read permission. Each test opens the picker with a video duration in seconds, waits for
 * the progress view to hide and then checks the list, the empty state, the permission flow or the
 * trim dialog's result. Tracks are either WAV files built in memory or an MP3 made by the host's
 * ffmpeg. tearDown restores SDK_INT, because the permission test overrides it.
 */
package dorverel.facescanner.timewarpfilter.ui.music;

import static dorverel.facescanner.timewarpfilter.Waits.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.innovattic.rangeseekbar.RangeSeekBar;

import df.MusicModel;
import dorverel.facescanner.timewarpfilter.R;
import mediastore.MusicFolderProvider;
import timewarp.trim.MusicDurationDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MusicPickerActivityTest {
    /**
     * Keeps the real API level so tearDown can undo the override made by the permission test.
     */
    private final int sdk = Build.VERSION.SDK_INT;
    private File music;

    @Before
    public void setUp() {
        // Registers the provider for the "media" authority, so the activity's queries against that
        // authority reach it instead of the system's media store.
        Robolectric.setupContentProvider(MusicFolderProvider.class, "media");
        music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        music.mkdirs();
        // Granted by default, so most tests skip the permission prompt; the permission test denies
        // it explicitly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_AUDIO");
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    @Test
    public void listsTheDevicesTracksWhileShowingProgressAndUpFinishesWithoutResult() throws IOException {
        // Tracks of 3 s and 65 s; the longer one must show as "01:05".
        writeWav(new File(music, "Morning.wav"), 3);
        writeWav(new File(music, "Evening.wav"), 65);
        // Stopping at create() shows the initial state: the progress view is visible and the list
        // is hidden until loading begins after start.
        ActivityController<MusicPickerActivity> controller = Robolectric.buildActivity(MusicPickerActivity.class, editorIntent(10)).create();
        MusicPickerActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvMusic).getVisibility());
        controller.start().resume().visible();
        waitFor(() -> activity.findViewById(R.id.progressView).getVisibility() == View.GONE);
        RecyclerView rv = layout(activity);
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.emptyView).getVisibility());
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Evening", ((TextView) rv.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("01:05", ((TextView) rv.getChildAt(0).findViewById(R.id.tvDuration)).getText().toString());
        assertEquals("Morning", ((TextView) rv.getChildAt(1).findViewById(R.id.tvName)).getText().toString());
        int[] firstRow = new int[2];
        // Location in window includes the action bar, so the first row's top must be at or below
        // its height.
        rv.getChildAt(0).getLocationInWindow(firstRow);  // below the action bar, not under it
        assertTrue(activity.getSupportActionBar().getHeight() > 0);
        assertTrue(firstRow[1] >= activity.getSupportActionBar().getHeight());

        // Up finishes the picker and returns RESULT_CANCELED to the editor.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void anEmptyMusicFolderShowsTheEmptyView() {
        MusicPickerActivity activity = Robolectric.buildActivity(MusicPickerActivity.class, editorIntent(10)).setup().get();
        waitFor(() -> activity.findViewById(R.id.progressView).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvMusic).getVisibility());
    }

    @Test
    public void theListWaitsForTheReadPermissionOfItsApiLevelAndADenialFinishes() throws IOException {
        writeWav(new File(music, "Morning.wav"), 3);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.READ_MEDIA_AUDIO");
        // Each pass pairs a permission with an API level: READ_EXTERNAL_STORAGE with API 32, and
        // READ_MEDIA_AUDIO with the real level.
        for (String permission : new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_AUDIO"}) {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", permission.endsWith("AUDIO") ? sdk : 32);
            MusicPickerActivity denied = Robolectric.buildActivity(MusicPickerActivity.class, editorIntent(10)).setup().get();
            ShadowActivity.PermissionsRequest request = shadowOf(denied).getLastRequestedPermission();
            assertEquals(permission, request.requestedPermissions[0]);
            // A denial of the requested permission finishes the picker.
            denied.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
            assertTrue(denied.isFinishing());

            MusicPickerActivity granted = Robolectric.buildActivity(MusicPickerActivity.class, editorIntent(10)).setup().get();
            request = shadowOf(granted).getLastRequestedPermission();
            // Even after 2 s the progress view is still up, so the listing waits for the grant
            // instead of loading on its own.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(View.VISIBLE, granted.findViewById(R.id.progressView).getVisibility());
            granted.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
            waitFor(() -> granted.findViewById(R.id.progressView).getVisibility() == View.GONE);
            assertEquals(1, layout(granted).getAdapter().getItemCount());
            assertFalse(granted.isFinishing());
        }
    }

    @Test
    public void aTappedTrackIsTrimmedToTheChosenRangeAndReturnedToTheEditor() throws Exception {
        File song = new File(music, "Song.mp3");
        // Builds an 8 s, 440 Hz MP3 with ffmpeg, overwriting any old file, without reading stdin
        // and discarding its output.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=8", song.getPath())
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        assertEquals(0, ffmpeg.waitFor());
        // With a 5 s video the range bar spans the track's 8 s and starts selecting 0 to 5.
        MusicPickerActivity activity = pickAndTrim(5);
        RangeSeekBar range = dialogView(activity).findViewById(R.id.rangeSeekBar);
        assertEquals(8, range.getMax());
        assertEquals(0, range.getMinThumbValue());
        assertEquals(5, range.getMaxThumbValue());
        assertEquals("00:00 - 00:05", ((TextView) dialogView(activity).findViewById(R.id.tvRange)).getText().toString());

        MusicModel result = clickOkAndWaitForResult(activity);
        File trimmed = new File(result.getPath());
        // The trimmed copy is written to the cache directory under a digits-only name, is smaller
        // than the source and keeps the track's name without its extension.
        assertEquals(activity.getCacheDir(), trimmed.getParentFile());
        assertTrue(trimmed.getName().matches("\\d+\\.mp3"));
        assertTrue(trimmed.length() > 0 && trimmed.length() < song.length());
        assertEquals("Song", result.getName());
        Dialog progress = ShadowDialog.getLatestDialog();
        // The last dialog is the trimming progress dialog, which must already be dismissed.
        assertTrue(progress.findViewById(R.id.tvPercent) != null && !progress.isShowing());
    }

    @Test
    public void aTrackThatCannotBeCutIsReturnedAsItIs() throws Exception {
        File wav = new File(music, "Tone.wav");
        writeWav(wav, 4);
        // Per this test, the 4 s WAV isn't cut to the 2 s range, and the picker returns the
        // original file's path.
        MusicPickerActivity activity = pickAndTrim(2);
        MusicModel result = clickOkAndWaitForResult(activity);
        assertEquals(wav.getPath(), result.getPath());
    }

    private MusicPickerActivity pickAndTrim(int videoSeconds) {
        MusicPickerActivity activity = Robolectric.buildActivity(MusicPickerActivity.class, editorIntent(videoSeconds)).setup().get();
        waitFor(() -> activity.findViewById(R.id.progressView).getVisibility() == View.GONE);
        // The clock step keeps the tap at least a second after any earlier one; idle() then lets
        // the duration dialog show.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        layout(activity).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View dialogView(MusicPickerActivity activity) {
        // Assumes the duration dialog is the activity's only fragment, at index 0.
        return ((MusicDurationDialog) activity.getSupportFragmentManager().getFragments().get(0)).requireView();
    }

    private MusicModel clickOkAndWaitForResult(MusicPickerActivity activity) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        dialogView(activity).findViewById(R.id.btnOk).performClick();
        // Waits for the picker to finish and expects RESULT_OK with the chosen MusicModel under
        // "music_model".
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getParcelableExtra("music_model", MusicModel.class);
    }

    private static Intent editorIntent(int seconds) {
        // The "duration" extra gives the video length in whole seconds, which sets the dialog's
        // initial range.
        return new Intent().putExtra("duration", seconds);
    }

    private static RecyclerView layout(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.rvMusic);
        // Measuring and laying out at an exact 1080 x 1920 makes the list create its row views, so
        // getChildAt returns rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    // 8 kHz mono 16-bit PCM: a 440 Hz tone of the given length
    private static void writeWav(File file, int seconds) throws IOException {
        // At 8000 samples per second, 3 s is 24000 samples, 48000 data bytes and a 48044-byte
        // buffer including the 44-byte header.
        int samples = 8000 * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        // RIFF size 36 + data, fmt chunk of 16 bytes, PCM format 1, one channel, 8000 Hz, byte
        // rate 16000 (8000 × 2), block align 2, 16 bits, then the data size.
        b.put("RIFF".getBytes()).putInt(36 + 2 * samples).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(2 * samples);
        for (int i = 0; i < samples; i++) {
            // An amplitude of 8000 stays well inside the 16-bit range, so the cast to short never
            // wraps.
            b.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / 8000)));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
    }
}
