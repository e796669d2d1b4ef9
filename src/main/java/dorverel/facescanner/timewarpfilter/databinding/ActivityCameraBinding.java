/*
 * Holds the camera screen's views as public fields. The constructor stores twenty-seven views it
 * is handed and then fills two more groups of fields. The second names are the very same objects
 * as some first fields, so a visibility or image change made through one name shows through the
 * other. The last group is found by id under root while the constructor runs, so root's tree must
 * already hold those views at that point. inflate passes the work to BindingInflater, and getRoot
 * returns the top ConstraintLayout.
 */
package dorverel.facescanner.timewarpfilter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hanks.htextview.evaporate.EvaporateTextView;
import com.mohammedalaa.seekbar.RangeSeekBarView;
import com.warkiz.widget.IndicatorSeekBar;

import dorverel.facescanner.timewarpfilter.R;
import dorverel.facescanner.timewarpfilter.ui.camera.BindingInflater;

// The camera screen's binding (layout activity_camera); the screen's code also reads some views under a second name.
public final class ActivityCameraBinding implements ViewBinding {
    /**
     * getRoot returns this view, and the constructor searches under it for the id-looked-up views,
     * so it must not be null.
     */
    public final ConstraintLayout root;
    public final ImageButton btnBack;
    public final ImageButton btnBackCamera;
    public final TextView btnBrightness;
    public final ImageView btnCapture;
    public final TextView btnDelay;
    public final ImageView btnFlash;
    public final Button btnGrantPermission;
    public final TextView btnHorizontal;
    public final ImageButton btnReset;
    public final ImageView btnSwitchCamera;
    public final AppCompatTextView btnVertical;
    public final ConstraintLayout layBottom;
    public final LinearLayout layBrightness;
    public final LinearLayout layDelay;
    public final LinearLayout laySpeed;
    public final ConstraintLayout layTop;
    public final PreviewView previewView;
    /**
     * The same object is also exposed as ivCameraFrame; the two names never point at different
     * views.
     */
    public final ImageView previewViewImageView;
    public final ImageView resultImageView;
    public final RangeSeekBarView seekBrightness;
    public final RangeSeekBarView seekDelay;
    public final IndicatorSeekBar seekSpeed;
    public final TextView tvActive;
    public final EvaporateTextView tvCountDown;
    public final AppCompatTextView tvLeftItem;
    public final TextView tvRightItem;

    // second names
    public final ImageView ivCameraFrame;
    /**
     * Each of these four fields is assigned from a constructor parameter, so ivStrip is
     * resultImageView, exposureSeekBar is seekBrightness, timerSelector is seekDelay and
     * sbStripSize is seekSpeed.
     */
    public final ImageView ivStrip;
    public final RangeSeekBarView exposureSeekBar;
    public final RangeSeekBarView timerSelector;
    public final IndicatorSeekBar sbStripSize;
    // views the inflater does not look up
    public final View recordingOverlay;
    public final View captureOverlay;
    public final View recordingIndicator;
    public final View layCapturing;
    public final ImageButton btnCancel;
    public final ImageButton btnClose;
    public final ImageButton btnCloseDelay;
    public final TextView btnSpeed;

    /**
     * Many neighbouring parameters share a type, such as several ImageButtons or TextViews. Two of
     * them swapped at a call site would still compile and wire the wrong view to the field.
     */
    public ActivityCameraBinding(ConstraintLayout root, ImageButton btnBack, ImageButton btnBackCamera,
            TextView btnBrightness, ImageView btnCapture, TextView btnDelay, ImageView btnFlash,
            Button btnGrantPermission, TextView btnHorizontal, ImageButton btnReset, ImageView btnSwitchCamera,
            AppCompatTextView btnVertical, ConstraintLayout layBottom, LinearLayout layBrightness,
            LinearLayout layDelay, LinearLayout laySpeed, ConstraintLayout layTop, PreviewView previewView,
            ImageView previewViewImageView, ImageView resultImageView, RangeSeekBarView seekBrightness,
            RangeSeekBarView seekDelay, IndicatorSeekBar seekSpeed, TextView tvActive,
            EvaporateTextView tvCountDown, AppCompatTextView tvLeftItem, TextView tvRightItem) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnBackCamera = btnBackCamera;
        this.btnBrightness = btnBrightness;
        this.btnCapture = btnCapture;
        this.btnDelay = btnDelay;
        this.btnFlash = btnFlash;
        this.btnGrantPermission = btnGrantPermission;
        this.btnHorizontal = btnHorizontal;
        this.btnReset = btnReset;
        this.btnSwitchCamera = btnSwitchCamera;
        this.btnVertical = btnVertical;
        this.layBottom = layBottom;
        this.layBrightness = layBrightness;
        this.layDelay = layDelay;
        this.laySpeed = laySpeed;
        this.layTop = layTop;
        this.previewView = previewView;
        this.previewViewImageView = previewViewImageView;
        this.resultImageView = resultImageView;
        this.seekBrightness = seekBrightness;
        this.seekDelay = seekDelay;
        this.seekSpeed = seekSpeed;
        this.tvActive = tvActive;
        this.tvCountDown = tvCountDown;
        this.tvLeftItem = tvLeftItem;
        this.tvRightItem = tvRightItem;
        this.ivCameraFrame = previewViewImageView;
        this.ivStrip = resultImageView;
        this.exposureSeekBar = seekBrightness;
        this.timerSelector = seekDelay;
        this.sbStripSize = seekSpeed;
        // captureOverlay copies the field set on this line, and layCapturing copies
        // recordingIndicator, so each copy must stay below its source. Java rejects a read of a
        // final field before it has been assigned.
        this.recordingOverlay = root.findViewById(R.id.recordingOverlay);
        this.captureOverlay = recordingOverlay;
        this.recordingIndicator = root.findViewById(R.id.recordingIndicator);
        this.layCapturing = recordingIndicator;
        this.btnCancel = root.findViewById(R.id.btnCancel);
        this.btnClose = root.findViewById(R.id.btnClose);
        this.btnCloseDelay = root.findViewById(R.id.btnCloseDelay);
        this.btnSpeed = root.findViewById(R.id.btnSpeed);
    }

    /**
     * Builds nothing itself: whatever BindingInflater.INSTANCE returns for this inflater is the
     * binding. No parent or attach flag is passed.
     */
    public static ActivityCameraBinding inflate(LayoutInflater inflater) {
        return BindingInflater.INSTANCE.invoke(inflater);
    }

    /**
     * The return type is narrowed from ViewBinding's View to ConstraintLayout, so callers get the
     * layout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
