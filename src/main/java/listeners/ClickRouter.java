/*
 * Reacts to a click according to the id fixed at construction. Each case casts owner to the type
 * it needs, so an owner of the wrong type throws ClassCastException on the first click, not when
 * the listener is made. Ids without a case do nothing.
 */
package listeners;

import android.view.View;

import com.innovattic.rangeseekbar.RangeSeekBar;

import app.editor.sheet.TimeSelectionFragment;
import dorverel.facescanner.timewarpfilter.databinding.ActivityCameraBinding;

// The app's merged click lambdas, by id. 4: the time sheet's start one second later; 7: its end one second earlier;
// 2 / 3: the camera's btnCancel / btnClose close the strip-size, timer and exposure panels; 5: btnBrightness /
// btnDelay / btnSpeed open their panel.
public class ClickRouter implements View.OnClickListener {
    public final int id;
    public final Object owner;

    public ClickRouter(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 2:
            // All three panels are hidden and the bottom bar is shown, whichever panel was open.
            case 3: {
                ActivityCameraBinding binding = (ActivityCameraBinding) owner;
                binding.laySpeed.setVisibility(View.GONE);
                binding.layDelay.setVisibility(View.GONE);
                binding.layBrightness.setVisibility(View.GONE);
                binding.layBottom.setVisibility(View.VISIBLE);
                break;
            }
            case 5: {
                ActivityCameraBinding binding = (ActivityCameraBinding) owner;
                (view == binding.btnBrightness ? binding.layBrightness
                        : view == binding.btnDelay ? binding.layDelay : binding.laySpeed).setVisibility(View.VISIBLE);
                binding.layBottom.setVisibility(View.GONE);
                break;
            }
            case 4: {
                TimeSelectionFragment fragment = (TimeSelectionFragment) owner;
                RangeSeekBar bar = fragment.binding.sbTimeSelector;
                // One second is added, and the move is kept only within duration. With duration
                // 10, a min of 9 becomes 10; a min of 10 gives 11 and nothing changes.
                int minThumbValue = bar.getMinThumbValue() + 1;
                if (minThumbValue <= fragment.getDuration()) {
                    bar.setMinThumbValue(minThumbValue);
                    // The labels read the values back from the bar, so they show what the bar
                    // actually holds.
                    fragment.updateLabels(bar.getMinThumbValue(), bar.getMaxThumbValue());
                }
                break;
            }
            case 7: {
                TimeSelectionFragment fragment = (TimeSelectionFragment) owner;
                RangeSeekBar bar = fragment.binding.sbTimeSelector;
                // The gap must stay at least one second. With min 3, a max of 5 becomes 4; a max
                // of 4 would give 3, which is not above 3, so it stays 4.
                int maxThumbValue = bar.getMaxThumbValue() - 1;
                if (maxThumbValue > bar.getMinThumbValue()) {
                    bar.setMaxThumbValue(maxThumbValue);
                    fragment.updateLabels(bar.getMinThumbValue(), bar.getMaxThumbValue());
                }
                break;
            }
            default:
                break;
        }
    }
}
