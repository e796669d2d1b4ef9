/*
 * Plays a trending item's video with a credit line and two buttons: Try Now opens CameraActivity
 * and closes this screen, and Back only closes it. The item is read lazily from the launching
 * Intent's trending_model parcelable. The binding comes from BindingInflater through the
 * BindingActivity base class, and setupViews wires the views. Playback follows the lifecycle:
 * onStart shows the buffering bar and starts the video, onPause pauses it and onResume resumes it.
 */
package dorverel.facescanner.timewarpfilter.ui.trending;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import base.BindingActivity;

import be.Function0;
import be.Function1;

import ce.Intrinsics;
import ce.Lambda;

import databinding.TrendingPreviewBinding;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

import dorverel.facescanner.timewarpfilter.R;
import dorverel.facescanner.timewarpfilter.ui.camera.CameraActivity;
import dorverel.facescanner.timewarpfilter.ui.trending.model.TrendingModel;

import app.trending.PreviewInfoListener;
import app.trending.PreviewPreparedListener;

import ui.ViewClicks;

public final class TrendingPreviewActivity extends BindingActivity<TrendingPreviewBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Built once per activity and set as the video view's info listener in setupViews.
     */
    public final PreviewInfoListener previewInfoListener;
    /**
     * Read twice in setupViews; the Intent extra is parsed only on the first read, and the same
     * TrendingModel is returned afterwards.
     */
    public final Lazy trendingModel;

    /**
     * Reads the TrendingModel from the Intent extra keyed trending_model; the extra must be
     * present, and the value is checked before the cast.
     */
    public static final class TrendingModelProvider extends Lambda implements Function0 {
        public final TrendingPreviewActivity activity;

        public TrendingModelProvider(TrendingPreviewActivity trendingPreviewActivity) {
            super(0);
            this.activity = trendingPreviewActivity;
        }

        @Override
        public final Object invoke() {
            Parcelable parcelableExtra = this.activity.getIntent().getParcelableExtra("trending_model");

            Intrinsics.checkNotNull(parcelableExtra);
            return (TrendingModel) parcelableExtra;
        }
    }

    /**
     * Click handler for btnTryNow.
     */
    public static final class TryNowClickListener extends Lambda implements Function1 {
        public final TrendingPreviewActivity activity;

        public TryNowClickListener(TrendingPreviewActivity trendingPreviewActivity) {
            super(1);
            this.activity = trendingPreviewActivity;
        }

        @Override
        public final Object invoke(Object o) {
            Intrinsics.checkNotNullParameter("it", (View) o);
            activity.startActivity(new Intent(activity, CameraActivity.class));
            // Finishing after starting the camera drops this preview from the back stack, so going
            // back from the camera does not return here.
            activity.finish();
            return Unit.INSTANCE;
        }
    }

    /**
     * Click handler for btnBack; it only closes the screen.
     */
    public static final class BackClickListener extends Lambda implements Function1 {
        public final TrendingPreviewActivity activity;

        public BackClickListener(TrendingPreviewActivity trendingPreviewActivity) {
            super(1);
            this.activity = trendingPreviewActivity;
        }

        @Override
        public final Object invoke(Object o) {
            Intrinsics.checkNotNullParameter("it", (View) o);
            activity.finish();
            return Unit.INSTANCE;
        }
    }

    public TrendingPreviewActivity() {
        // The base class uses BindingInflater.INSTANCE to inflate the TrendingPreviewBinding.
        super(BindingInflater.INSTANCE);
        this.trendingModel = LazyKt.lazy(new TrendingModelProvider(this));
        this.previewInfoListener = new PreviewInfoListener(this);
    }

    @Override
    public final void setupViews() {
        final TrendingPreviewBinding trendingPreviewBinding = (TrendingPreviewBinding) getBinding();
        Button button = trendingPreviewBinding.btnTryNow;
        Intrinsics.checkNotNullExpressionValue("btnTryNow", button);
        ViewClicks.setOnClick(button, new TryNowClickListener(this));
        // Only the video path is set here; playback starts in onStart.
        trendingPreviewBinding.videoView.setVideoPath(((TrendingModel) trendingModel.getValue()).getVideoURL());
        trendingPreviewBinding.videoView.setOnInfoListener(previewInfoListener);
        trendingPreviewBinding.videoView.setOnPreparedListener(new PreviewPreparedListener(trendingPreviewBinding));
        // The item's user name fills the format argument of video_credits_msg.
        trendingPreviewBinding.tvCredits.setText(getString(R.string.video_credits_msg, ((TrendingModel) trendingModel.getValue()).getUserName()));
        ImageButton imageButton = trendingPreviewBinding.btnBack;
        Intrinsics.checkNotNullExpressionValue("btnBack", imageButton);
        ViewClicks.setOnClick(imageButton, new BackClickListener(this));
    }

    @Override
    public final void onPause() {
        ((TrendingPreviewBinding) getBinding()).videoView.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        // onPause and onResume pair VideoView pause with resume, while onStart starts playback
        // each time the activity becomes visible again.
        super.onResume();
        ((TrendingPreviewBinding) getBinding()).videoView.resume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        View progressBar = ((TrendingPreviewBinding) getBinding()).pbBuffering;
        Intrinsics.checkNotNullExpressionValue("binding.pbBuffering", progressBar);
        // The buffering bar is made visible on every start, just before playback is started.
        progressBar.setVisibility(View.VISIBLE);
        ((TrendingPreviewBinding) getBinding()).videoView.start();
    }
}
