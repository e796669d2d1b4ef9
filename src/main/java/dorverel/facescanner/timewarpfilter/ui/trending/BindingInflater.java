/*
 * Inflates the trending preview layout and packs its views into a TrendingPreviewBinding, as a
 * one-argument function object whose shared INSTANCE is passed to TrendingPreviewActivity's base
 * class. Each required child is looked up by id in a fixed order. The first one that is not found
 * stops inflation with an exception that names its id.
 */
package dorverel.facescanner.timewarpfilter.ui.trending;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.Function1;

import ce.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import databinding.TrendingPreviewBinding;

import dorverel.facescanner.timewarpfilter.R;

import u7.ViewBinder;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Holds no state, so one shared instance serves every TrendingPreviewActivity.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Arity 1 and the owner class, name and signature describe the referenced function to
        // Kotlin's reflection support; invoke below never reads them.
        super(1, TrendingPreviewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltimewarrpscan/facescanner/timewarpfilter/databinding/ActivityTrendingPreviewBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter("p0", layoutInflater);
        // Inflates with no parent and attachToRoot false, so the root comes back detached and can
        // be cast to ConstraintLayout when the binding is built.
        View inflate = layoutInflater.inflate(R.layout.activity_trending_preview, null, false);
        // i always holds the id being checked, so the exception at the end names whichever view
        // was missing first.
        int i = R.id.adContainer;
        // adContainer and frameLayout must exist, but they are not passed to the binding.
        if (((FrameLayout) ViewBinder.findChildViewById(inflate, R.id.adContainer)) != null) {
            i = R.id.btnBack;
            ImageButton imageButton = (ImageButton) ViewBinder.findChildViewById(inflate, R.id.btnBack);
            if (imageButton != null) {
                i = R.id.btnTryNow;
                Button button = (Button) ViewBinder.findChildViewById(inflate, R.id.btnTryNow);
                if (button != null) {
                    i = R.id.frameLayout;
                    if (((FrameLayout) ViewBinder.findChildViewById(inflate, R.id.frameLayout)) != null) {
                        i = R.id.pbBuffering;
                        ProgressBar progressBar = (ProgressBar) ViewBinder.findChildViewById(inflate, R.id.pbBuffering);
                        if (progressBar != null) {
                            i = R.id.tvCredits;
                            TextView textView = (TextView) ViewBinder.findChildViewById(inflate, R.id.tvCredits);
                            if (textView != null) {
                                i = R.id.videoView;
                                VideoView videoView = (VideoView) ViewBinder.findChildViewById(inflate, R.id.videoView);
                                if (videoView != null) {
                                    // Reached only when all seven lookups succeed.
                                    return new TrendingPreviewBinding((ConstraintLayout) inflate, imageButton, button, progressBar, textView, videoView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through to here. For example, a layout without btnTryNow leaves
        // i as R.id.btnTryNow, and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
