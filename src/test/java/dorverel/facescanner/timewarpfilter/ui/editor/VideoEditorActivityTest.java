/*
 * Drives the video editor screen end to end under Robolectric. Each test opens the activity on a
 * freshly copied clip, then lets fake time pass with short real sleeps so the player's and the
 * export's own threads move forward. It acts through buttons, sheets, dialogs and list rows, and
 * checks the player, the layer adapters and the files on disk. The helpers expect an order: open()
 * comes before any other call, click() moves the system clock forward before each tap, and row()
 * lets the list lay out before it looks up a row. The export tests run the host's ffmpeg and
 * ffprobe to read pixels and streams of the written video.
 */
package dorverel.facescanner.timewarpfilter.ui.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.editor.adapter.VideoLayerAdapter;
import app.editor.sheet.AddTextDialog;
import app.editor.sheet.TimeSelectionFragment;
import audio.AudioLayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import df.MusicModel;
import dorverel.facescanner.timewarpfilter.R;
import dorverel.facescanner.timewarpfilter.ui.preview.PreviewActivity;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import layer.LayerGraphic;
import layer.TextDraft;
import model.VideoEditModel;
import model.VideoLayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoEditorActivityTest {

    /**
     * Copies a classpath resource under /editor/ into the app's files directory, replacing any
     * earlier copy, so each test starts from an unchanged file that the activity may move or
     * delete.
     */
    private static File copy(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.copy(VideoEditorActivityTest.class.getResourceAsStream("/editor/" + name), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return f;
    }

    // lets the player's and the export's threads and the main looper run for ms of fake time
    private static void run(long ms) throws InterruptedException {
        // Each pass covers 20 ms of fake time, so run(100) takes 5 passes and 15 ms of real sleep;
        // a value that isn't a multiple of 20 rounds up, so run(30) idles 40 ms.
        for (long t = 0; t < ms; t += 20) {
            // idleFor only moves the main looper's clock, and the real sleep is what gives the
            // background threads time to run between steps.
            Thread.sleep(3);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        // Polls at most 1500 times with 20 ms of fake time each, so a condition gets up to 30 s of
        // fake time before the test gives up.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            run(20);
        }
        // The final check makes a condition that never became true fail the test instead of
        // falling out of the loop silently.
        assertTrue(done.getAsBoolean());
    }

    private static VideoEditorActivity open() throws Exception {
        // Every data source handed to ShadowMediaPlayer reports a 1000 ms duration with no
        // preparation delay, so MediaPlayer-based preparation succeeds for any file.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoEditorActivity.class)
                .putExtra("src_file", copy("clip.mp4"));
        // setup() runs create, start, postCreate, resume and visible, so the activity is fully
        // shown before the player gets 600 ms to prepare.
        VideoEditorActivity a = Robolectric.buildActivity(VideoEditorActivity.class, intent).setup().get();
        run(600);
        // the video surface gets its size, as on a device once the view is laid out
        SurfaceView surface = (SurfaceView) a.getBinding().playerView.getVideoSurfaceView();
        // Calls surfaceChanged on every callback registered on the fake holder with a 64 x 64
        // size, which a laid-out device view would otherwise report.
        for (SurfaceHolder.Callback c : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceChanged(surface.getHolder(), PixelFormat.RGBA_8888, 64, 64);
        }
        run(100);
        return a;
    }

    private static void click(View v) throws InterruptedException {
        // Moving the clock a second forward keeps consecutive clicks at least a second apart in
        // uptime, even when several run back to back.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        v.performClick();
        // Gives the click's follow-up work, such as showing a sheet or refreshing a list, 100 ms
        // to finish before the caller checks it.
        run(100);
    }

    private static View row(RecyclerView list, int position, int id) throws InterruptedException {
        // Without this layout time, findViewHolderForAdapterPosition returns null for a freshly
        // added row and the lookup below throws a NullPointerException.
        run(100);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Opens the sticker panel, taps the first sticker in the grid and waits for the sticker
     * adapter to hold a layer; it always returns element 0 of the layer list, including when
     * earlier stickers exist.
     */
    private static LayerGraphic addSticker(VideoEditorActivity a) throws Exception {
        click(a.getBinding().btnAddSticker);
        click(a.getBinding().btnAddMoreStickers);
        click(a.getBinding().rvSelectStickers.findViewHolderForAdapterPosition(0).itemView);
        until(() -> !a.getStickerAdapter().layers.isEmpty());
        return (LayerGraphic) a.getStickerAdapter().layers.get(0);
    }

    private static Dialog dialog() {
        // Returns the dialog shown most recently, so it must be called after the click that opens
        // the dialog.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Treats the last fragment added to the activity as the open sheet; the unchecked cast fails
     * with ClassCastException at the caller's assignment if the type differs.
     */
    private static <T> T sheet(VideoEditorActivity a) {
        List<?> all = a.getSupportFragmentManager().getFragments();
        return (T) all.get(all.size() - 1);
    }

    @Test
    public void playsFollowsSeekBarTogglesAndRewindsAtTheEnd() throws Exception {
        VideoEditorActivity a = open();
        // The seek bar's maximum is fixed when the activity opens, before any playback.
        assertEquals(3000, a.getBinding().seekBar.getMax());
        run(1200);
        // After 1200 ms of playback the bar has passed 1000, and the label shows whole seconds of
        // that progress: for example, progress 1240 becomes "00:01".
        assertTrue(a.getBinding().seekBar.getProgress() >= 1000);
        assertEquals(String.format("00:%02d", a.getBinding().seekBar.getProgress() / 1000), a.getBinding().tvCurrentTime.getText().toString());
        click(a.getBinding().btnPlayPause);
        assertFalse(a.getPlayer().isPlaying());
        assertEquals(R.drawable.ic_btn_play, shadowOf(a.getBinding().btnPlayPause.getDrawable()).getCreatedFromResId());
        click(a.getBinding().btnPlayPause);
        assertEquals(R.drawable.ic_btn_pause, shadowOf(a.getBinding().btnPlayPause.getDrawable()).getCreatedFromResId());
        // After the toggle resumes playback, waiting until it stops means the clip has reached its
        // end.
        until(() -> !a.getPlayer().isPlaying());
        run(200);
        // At the end the player is rewound to 0 and the button shows the play icon again.
        assertEquals(0, a.getPlayer().getCurrentPosition());
        assertEquals(R.drawable.ic_btn_play, shadowOf(a.getBinding().btnPlayPause.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void stickerPanelListsPacksAndPlacesATappedStickerFirst() throws Exception {
        VideoEditorActivity a = open();
        // The tab count and grid size come from the sticker packs bundled with the app.
        assertEquals(8, a.getBinding().tabStickersCategories.getTabCount());
        assertEquals(328, a.getBinding().rvSelectStickers.getAdapter().getItemCount());
        LayerGraphic g = addSticker(a);
        assertEquals("1.png", g.getText());
        View sticker = g.getRootView(), canvas = a.getEditor().photoEditorView;
        assertSame(canvas, sticker.getParent());
        // The sticker must be narrower than the canvas, and the next two checks place its centre
        // at the canvas centre, with a tolerance of 1 for the integer halving.
        assertTrue(sticker.getWidth() > 0 && sticker.getWidth() < canvas.getWidth());  // in the canvas's centre
        assertEquals(canvas.getWidth() / 2, (sticker.getLeft() + sticker.getRight()) / 2, 1);
        assertEquals(canvas.getHeight() / 2, (sticker.getTop() + sticker.getBottom()) / 2, 1);
        assertEquals("1.png", ((TextView) row(a.getBinding().rvLayersStickers, 0, R.id.tvName)).getText().toString());
        RecyclerView grid = a.getBinding().rvSelectStickers;
        LinearLayoutManager lm = (LinearLayoutManager) grid.getLayoutManager();
        // Selecting tab 2 scrolls the grid so that item 71 lies inside the visible range.
        a.getBinding().tabStickersCategories.getTabAt(2).select();
        run(1000);
        assertTrue(lm.findFirstVisibleItemPosition() <= 71 && lm.findLastVisibleItemPosition() >= 71);
        // Scrolling far past the end moves the selection to the last of the 8 tabs, index 7.
        grid.scrollBy(0, 100000);
        run(100);
        assertEquals(7, a.getBinding().tabStickersCategories.getSelectedTabPosition());
    }

    @Test
    public void aLayerShowsOnlyInsideItsRangeDuringPlayback() throws Exception {
        VideoEditorActivity a = open();
        LayerGraphic g = addSticker(a);
        // The range is set in seconds, while the player position below is in milliseconds.
        g.startTime = 2;
        g.endTime = 3;
        a.getPlayer().seekTo(0);
        a.getPlayer().play();
        run(300);
        // At 300 ms the layer is still before its start and hidden; it turns visible only once
        // playback reaches 2000 ms.
        assertEquals(View.GONE, g.getRootView().getVisibility());
        until(() -> g.getRootView().getVisibility() == View.VISIBLE);
        assertTrue(a.getPlayer().getCurrentPosition() >= 2000);
    }

    @Test
    public void textSheetAddsATextLayerAndItsRowReopensItToEdit() throws Exception {
        VideoEditorActivity a = open();
        click(a.getBinding().btnAddText);
        AddTextDialog add = sheet(a);
        add.binding.etText.setText("Hello");
        // The click confirms the sheet, and the text adapter then holds the new layer at position
        // 0.
        click(add.binding.d);
        TextDraft t = (TextDraft) a.getTextAdapter().layers.get(0);
        assertEquals("Hello", t.textView.getText().toString());
        assertSame(a.getEditor().photoEditorView, t.getRootView().getParent());
        // The row's timer button reopens the text sheet filled with the layer's current text.
        click(row(a.getBinding().rvText, 0, R.id.btnTimer));
        AddTextDialog edit = sheet(a);
        assertEquals("Hello", edit.binding.etText.getText().toString());
        edit.binding.etText.setText("Bye");
        click(edit.binding.d);
        assertEquals("Bye", t.textView.getText().toString());
        // Editing changes the existing layer in place instead of adding a second row.
        assertEquals(1, a.getTextAdapter().getItemCount());
    }

    @Test
    public void pickedMusicBecomesAnAudioLayerPlayingInStep() throws Exception {
        VideoEditorActivity a = open();
        // Pausing first keeps playback from running while the picker results come back.
        a.getPlayer().pause();
        click(a.getBinding().btnAddMusic);
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        String broken = copy("red.png").getPath();  // a file that MediaPlayer can't open adds no layer
        // ShadowMediaPlayer throws this IOException for the image's data source, so the first
        // picked result fails to load and must add no layer.
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken), new IOException("not audio"));
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("music_model", new MusicModel(2L, "red", broken, 1000L)));
        assertEquals(0, a.getAudioAdapter().getItemCount());
        click(a.getBinding().btnPickMusic);
        picker = shadowOf(a).getNextStartedActivityForResult().intent;
        // The second result points at a real audio file and becomes the audio adapter's first
        // layer.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("music_model", new MusicModel(1L, "tone", copy("tone.m4a").getPath(), 1000L)));
        VideoLayerAdapter audio = a.getAudioAdapter();
        Object layer = audio.layers.get(0);
        ((AudioLayer) layer).startTime = 1;
        a.getPlayer().seekTo(0);
        a.getPlayer().play();
        run(300);
        assertFalse(audio.timelineItems.get(0).getSecond().isPlaying());
        until(() -> audio.timelineItems.get(0).getSecond().isPlaying());
        assertTrue(a.getPlayer().getCurrentPosition() >= 1000);
        // Pausing the video must pause the audio layer's player as well.
        click(a.getBinding().btnPlayPause);
        assertFalse(audio.timelineItems.get(0).getSecond().isPlaying());
        a.getBinding().seekBar.setProgress(500);
        // A seek is applied in onStopTrackingTouch, so setting the progress alone moves nothing;
        // both the video and the track must end up at 500 ms.
        shadowOf(a.getBinding().seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(a.getBinding().seekBar);
        run(100);
        assertEquals(500, a.getPlayer().getCurrentPosition());
        assertEquals(500, audio.timelineItems.get(0).getSecond().getCurrentPosition());
        // The track's player is kept before deleting, because the timeline entry that holds it is
        // removed.
        ExoPlayer track = audio.timelineItems.get(0).getSecond();
        click(row(a.getBinding().rvMusic, 0, R.id.btnDelete));
        // In this dialog the negative button confirms the removal: the timeline empties, the
        // player is released to STATE_IDLE and the layer's file is deleted.
        click(dialog().findViewById(R.id.btnNegative));
        assertTrue(audio.timelineItems.isEmpty());
        assertEquals(Player.STATE_IDLE, track.getPlaybackState());
        assertFalse(new File(((AudioLayer) layer).filePath).exists());
    }

    @Test
    public void timerSetsTheRangeAndTappingAGraphicPausesAndHighlightsItsRow() throws Exception {
        VideoEditorActivity a = open();
        LayerGraphic first = addSticker(a);
        addSticker(a);
        // The timer on row 1 opens the time sheet, and one tap on the increment button before Done
        // moves the range's start to 1.
        click(row(a.getBinding().rvLayersStickers, 1, R.id.btnTimer));
        TimeSelectionFragment time = sheet(a);
        time.binding.btnShowTimeIncrement.performClick();
        click(time.binding.btnDone);
        assertEquals(1, first.startTime);
        // The duration label is rebuilt from the new range as start and end in mm:ss.
        assertEquals("00:01 - 00:03", ((TextView) row(a.getBinding().rvLayersStickers, 1, R.id.tvDuration)).getText().toString());
        a.getPlayer().play();
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time form a tap on the sticker, which pauses
        // playback and selects its row at position 1.
        first.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        first.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        run(100);
        assertFalse(a.getPlayer().isPlaying());
        assertEquals(1, a.getStickerAdapter().getSelectedPosition());
    }

    @Test
    public void deleteAsksAndRemovesOnlyWhenConfirmed() throws Exception {
        VideoEditorActivity a = open();
        LayerGraphic g = addSticker(a);
        click(row(a.getBinding().rvLayersStickers, 0, R.id.btnDelete));
        // The positive button cancels the removal and keeps the layer.
        click(dialog().findViewById(R.id.btnPositive));
        assertEquals(1, a.getStickerAdapter().getItemCount());
        click(row(a.getBinding().rvLayersStickers, 0, R.id.btnDelete));
        assertEquals(a.getString(R.string.remove_layer), ((TextView) dialog().findViewById(R.id.tvTitle)).getText().toString());
        // The negative button removes the layer and also detaches its view from the canvas.
        click(dialog().findViewById(R.id.btnNegative));
        assertEquals(0, a.getStickerAdapter().getItemCount());
        assertNull(g.getRootView().getParent());
    }

    @Test
    public void aConfigurationChangeKeepsTheVideoThatClosingDeletes() throws Exception {
        File clip = copy("clip.mp4");
        ActivityController<VideoEditorActivity> c = Robolectric.buildActivity(VideoEditorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoEditorActivity.class).putExtra("src_file", clip)).setup();
        Configuration night = new Configuration(c.get().getResources().getConfiguration());
        // Switching to night mode is a configuration change that recreates the activity.
        night.uiMode = Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL;
        c.configurationChange(night);
        // The source clip survives the recreation and is deleted only once the activity is
        // destroyed for good.
        assertTrue(clip.exists());
        c.pause().stop().destroy();
        assertFalse(clip.exists());
    }

    @Test
    public void saveExportsTheLayersThroughFfmpegAndOpensThePreview() throws Exception {
        VideoEditorActivity a = open();
        addSticker(a);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), a.getString(R.string.app_name));
        folder.getParentFile().mkdirs();
        // A plain file put where the output folder goes makes the first save fail with a toast
        // while the activity stays open.
        assertTrue(folder.createNewFile());  // a file where the output folder goes: the save fails
        a.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(a.getString(R.string.failed_to_create), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // With the file gone the same save succeeds: progress reaches 100%, a toast confirms it
        // and the preview opens on the written file inside that folder.
        folder.delete();
        a.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        until(a::isFinishing);
        assertEquals("100%", a.getBindingProgress().getPercentText().getText().toString());
        assertEquals(a.getString(R.string.video_saved), ShadowToast.getTextOfLatestToast());
        Intent preview = shadowOf(a).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        File out = (File) preview.getSerializableExtra("src_file");
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), a.getString(R.string.app_name)), out.getParentFile());
        assertTrue(out.length() > 0);
    }

    @Test
    public void exportOverlaysEachLayerInsideItsRangeAndMixesTheAudio() throws Exception {
        VideoEditorActivity a = open();
        ArrayList<VideoLayer> overlays = new ArrayList<>();
        overlays.add(new VideoLayer(copy("red.png").getPath(), 16, 16, 1, 2));
        AudioLayer tone = new AudioLayer(copy("tone.m4a").getPath(), "tone", 1);
        File out = new File(a.getFilesDir(), "out.mp4");
        String clip = copy("clip.mp4").getPath();
        // Collects every value of the export flow on a blocking coroutine; the Java lambda stands
        // in for Kotlin's suspend block, taking the scope and the continuation.
        List<?> progress = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(
                a.getViewModel().exportFlow(clip, new VideoEditModel(List.of(tone), overlays), out.getPath()), new ArrayList<>(), c));
        // The flow reports progress as exactly 50, 75 and 100 percent, in that order.
        assertEquals(List.of(50f, 75f, 100f), progress);
        // & 0xff turns the signed byte into 0 to 255: at 0.5 s the sampled pixel has little red,
        // and at 1.5 s it is almost fully red.
        assertTrue((ffmpeg(out, 0.5)[0] & 0xff) < 50);
        assertTrue((ffmpeg(out, 1.5)[0] & 0xff) > 200);
        // ffprobe prints each stream's codec type on its own line, so the output has one video
        // stream and one audio stream in that order.
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", out.getPath()).start();
        assertEquals("video\naudio\n", new String(probe.getInputStream().readAllBytes()));
    }

    // the red value of the pixel at (8, 8) of the frame at the given second
    private static byte[] ffmpeg(File video, double second) throws Exception {
        // Frames are converted to rgb24 and cropped to 1 x 1 at (8, 8), so the output is 3 bytes;
        // the exit code isn't checked, and a failed run leaves an empty array, so reading index 0
        // throws.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", String.valueOf(second), "-i", video.getPath(),
                "-frames:v", "1", "-vf", "format=rgb24,crop=1:1:8:8", "-f", "rawvideo", "-").start();
        return p.getInputStream().readAllBytes();
    }

    @Test
    public void backAsksToDiscard() throws Exception {
        VideoEditorActivity a = open();
        // Up opens the discard dialog: the positive button keeps editing, and the negative button
        // finishes the activity.
        a.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        click(dialog().findViewById(R.id.btnPositive));
        assertFalse(a.isFinishing());
        a.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        click(dialog().findViewById(R.id.btnNegative));
        assertTrue(a.isFinishing());
    }
}
