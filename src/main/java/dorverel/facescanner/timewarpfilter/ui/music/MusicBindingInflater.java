/*
 * Inflates the music picker layout and builds an ActivityMusicPickerBinding from its root and
 * three required child views. The shared INSTANCE is what MusicPickerActivity passes to its base
 * class, so this runs whenever that activity needs its binding. If any child is missing, a
 * NullPointerException names that view's resource.
 */
package dorverel.facescanner.timewarpfilter.ui.music;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import be.Function1;

import ce.FunctionReferenceBase;
import ce.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;

import se.ActivityMusicPickerBinding;

import dorverel.facescanner.timewarpfilter.R;

import u7.ViewBinder;

public final class MusicBindingInflater extends FunctionReferenceBase implements Function1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final MusicBindingInflater INSTANCE = new MusicBindingInflater();

    public MusicBindingInflater() {
        super(1, ActivityMusicPickerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltimewarrpscan/facescanner/timewarpfilter/databinding/ActivityMusicPickerBinding;");
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter("p0", layoutInflater);
        // Inflated with no parent and without attaching, so the caller decides where the root view
        // goes.
        View inflate = layoutInflater.inflate(R.layout.activity_music_picker, null, false);
        // i records the ID currently being looked up, so a failed lookup reports the first missing
        // view; for example, if emptyView is found but progressView is not, i is R.id.progressView
        // when the throw runs.
        int i = R.id.emptyView;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBinder.findChildViewById(inflate, R.id.emptyView);
        if (lottieAnimationView != null) {
            i = R.id.progressView;
            ProgressBar progressBar = (ProgressBar) ViewBinder.findChildViewById(inflate, R.id.progressView);
            if (progressBar != null) {
                i = R.id.rvMusic;
                RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(inflate, R.id.rvMusic);
                if (recyclerView != null) {
                    // The root is cast to ConstraintLayout, so the layout's root element must be
                    // of that type.
                    return new ActivityMusicPickerBinding((ConstraintLayout) inflate, lottieAnimationView, progressBar, recyclerView);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
