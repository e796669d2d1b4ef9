/*
 * Robolectric tests start TrendingPreviewActivity with a TrendingModel under "trending_model".
 * They check that it plays the model's video with looping and a buffering spinner, and that it
 * shows a credit line. Try now should open CameraActivity and finish; Back should only finish.
 * Robolectric never prepares media, so the test calls the VideoView's prepared and info listeners
 * itself with a plain MediaPlayer.
 */
package dorverel.facescanner.timewarpfilter.ui.trending;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import dorverel.facescanner.timewarpfilter.R;
import dorverel.facescanner.timewarpfilter.ui.camera.CameraActivity;
import dorverel.facescanner.timewarpfilter.ui.trending.model.TrendingModel;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TrendingPreviewActivityTest {

    @Test
    public void playsTheVideoLoopingWithBufferingAndCreditsAndTryNowOpensTheCamera() {
        TrendingPreviewActivity activity = start();
        VideoView videoView = activity.findViewById(R.id.videoView);
        View spinner = activity.findViewById(R.id.pbBuffering);
        ShadowVideoView video = shadowOf(videoView);
        // The model's first field is passed to setVideoPath unchanged.
        assertEquals("/data/v1.mp4", video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getPrevVideoState());
        // The credit is "video by " followed by the model's user name.
        assertEquals("video by anna", ((TextView) activity.findViewById(R.id.tvCredits)).getText().toString());
        // The spinner shows from the start, until the prepared callback hides it.
        assertEquals(View.VISIBLE, spinner.getVisibility());

        // A fresh player stands in for the prepared one, so the test can read back what the
        // prepared listener set on it.
        MediaPlayer player = new MediaPlayer();
        video.getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());
        // MediaPlayer has no getter for the screen-on flag, so the test reads the private field by
        // reflection.
        assertTrue(ReflectionHelpers.<Boolean>getField(player, "mScreenOnWhilePlaying"));
        assertEquals(View.GONE, spinner.getVisibility());
        // VideoView exposes no getter for its info listener, so the test reads the private field
        // the activity set.
        MediaPlayer.OnInfoListener info = ReflectionHelpers.getField(videoView, "mOnInfoListener");
        assertTrue(info.onInfo(player, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0));
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertTrue(info.onInfo(player, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0));
        assertEquals(View.GONE, spinner.getVisibility());
        info.onInfo(player, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        // Rendering start also hides the spinner, even right after a buffering start.
        assertTrue(info.onInfo(player, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0));
        assertEquals(View.GONE, spinner.getVisibility());
        // Codes the listener does not handle return false, so they are not consumed.
        assertFalse(info.onInfo(player, MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING, 0));

        // Advances the clock a second before the click, the same way the other screen tests do
        // before each click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(R.id.btnTryNow).performClick();
        assertEquals(CameraActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFinishes() {
        TrendingPreviewActivity activity = start();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
        // Back must start no activity at all.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    private static TrendingPreviewActivity start() {
        // Arguments are the video path, thumbnail path and user name, in the same order
        // TrendingFragmentTest builds them.
        Intent intent = new Intent().putExtra("trending_model", new TrendingModel("/data/v1.mp4", "/data/t1.png", "anna"));
        return Robolectric.buildActivity(TrendingPreviewActivity.class, intent).setup().get();
    }
}
