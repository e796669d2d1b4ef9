/*
 * Holder of the time-selection sheet's views, filled through the constructor. It holds the close
 * and done buttons, four buttons that step the start and end times, the range bar, a loop switch
 * with its group, and the two time labels plus a message line.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.innovattic.rangeseekbar.RangeSeekBar;
import com.kyleduo.switchbutton.SwitchButton;

// View binding of fragment_time_selection.
public final class FragmentTimeSelectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton btnClose;
    public final ImageButton btnDone;
    public final ImageView btnHideTimeDecrement;
    public final ImageView btnHideTimeIncrement;
    public final ImageView btnShowTimeDecrement;
    public final ImageView btnShowTimeIncrement;
    /**
     * A ConstraintLayout Group sets the visibility of all the views it references together, so
     * hiding groupSwitchLoop or layHideTimeControls hides its whole set of controls at once.
     */
    public final Group groupSwitchLoop;
    public final Group layHideTimeControls;
    public final RangeSeekBar sbTimeSelector;
    public final SwitchButton switchLoop;
    public final TextView tvHideTime;
    public final TextView tvMassage;
    public final TextView tvShowTime;

    /**
     * Fields are copied one for one from the arguments, so every caller must pass the fourteen
     * views in this parameter order.
     */
    public FragmentTimeSelectionBinding(ConstraintLayout root, ImageButton btnClose, ImageButton btnDone,
            ImageView btnHideTimeDecrement, ImageView btnHideTimeIncrement, ImageView btnShowTimeDecrement,
            ImageView btnShowTimeIncrement, Group groupSwitchLoop, Group layHideTimeControls, RangeSeekBar sbTimeSelector,
            SwitchButton switchLoop, TextView tvHideTime, TextView tvMassage, TextView tvShowTime) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnDone = btnDone;
        this.btnHideTimeDecrement = btnHideTimeDecrement;
        this.btnHideTimeIncrement = btnHideTimeIncrement;
        this.btnShowTimeDecrement = btnShowTimeDecrement;
        this.btnShowTimeIncrement = btnShowTimeIncrement;
        this.groupSwitchLoop = groupSwitchLoop;
        this.layHideTimeControls = layHideTimeControls;
        this.sbTimeSelector = sbTimeSelector;
        this.switchLoop = switchLoop;
        this.tvHideTime = tvHideTime;
        this.tvMassage = tvMassage;
        this.tvShowTime = tvShowTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
