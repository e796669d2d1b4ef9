/*
 * Click callback for the done button that reports the fragment's chosen range and loop setting to
 * its listener, then dismisses the fragment. It reads the seek bar's minimum and maximum thumb
 * values and the loop switch's checked state through the fragment's binding, and passes all three
 * to onRangeConfirmed in that order.
 */
package app.editor.sheet;

import android.view.View;

import core.NoValue;
import databinding.FragmentTimeSelectionBinding;
import function.UnaryFunction;
import runtime.LambdaBase;
import runtime.NullChecks;

public final class DoneClickHandler extends LambdaBase implements UnaryFunction {
    public final TimeSelectionFragment owner;

    public DoneClickHandler(TimeSelectionFragment timeSelectionFragment) {
        super(1);
        this.owner = timeSelectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkParameter("it", (View) obj);
        TimeSelectionFragment timeSelectionFragment = this.owner;
        OnRangeConfirmListener onRangeConfirmListener = timeSelectionFragment.timeListener;
        // A null timeListener skips the report entirely, but the fragment is still dismissed
        // below.
        if (onRangeConfirmListener != null) {
            FragmentTimeSelectionBinding seekBar = timeSelectionFragment.binding;
            if (seekBar != null) {
                // The values are read before dismiss, so they are taken from the seek bar as the
                // user left it. Any binding read that finds null stops here via
                // NullChecks.throwUninitialized and a throw.
                int minThumbValue = seekBar.sbTimeSelector.getMinThumbValue();
                FragmentTimeSelectionBinding seekBar2 = timeSelectionFragment.binding;
                if (seekBar2 != null) {
                    int maxThumbValue = seekBar2.sbTimeSelector.getMaxThumbValue();
                    FragmentTimeSelectionBinding seekBar3 = timeSelectionFragment.binding;
                    if (seekBar3 != null) {
                        onRangeConfirmListener.onRangeConfirmed(minThumbValue, maxThumbValue, seekBar3.switchLoop.isChecked());
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
        }
        timeSelectionFragment.dismiss();
        return NoValue.INSTANCE;
    }
}
