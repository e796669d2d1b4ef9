/*
 * Click listener that nudges one thumb of the time selection seek bar by one step and refreshes
 * the fragment's time labels. The action code picks the thumb: 0 lowers the minimum thumb, and any
 * other value raises the maximum thumb. A step that would leave the allowed range is ignored.
 * Every seek bar access goes through the fragment's binding, which must exist by the time the view
 * has been built.
 */
package app.editor.sheet;

import android.view.View;

import databinding.FragmentTimeSelectionBinding;
import runtime.NullChecks;

public final class ThumbStepClickListener implements View.OnClickListener {
    /**
     * Set at construction and never changed. TimeSelectionFragment wires 0 to btnShowTimeDecrement
     * and 1 to btnHideTimeIncrement.
     */
    public final int action;
    public final TimeSelectionFragment fragment;

    public ThumbStepClickListener(TimeSelectionFragment timeSelectionFragment, int i) {
        this.action = i;
        this.fragment = timeSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TimeSelectionFragment timeSelectionFragment = this.fragment;
                int i = TimeSelectionFragment.DEFAULT_INDEX;
                NullChecks.checkParameter("this$0", timeSelectionFragment);
                FragmentTimeSelectionBinding seekBar = timeSelectionFragment.binding;
                if (seekBar != null) {
                    // The candidate is one below the current minimum, and only values of 0 or more
                    // are applied. With the minimum at 5 it becomes 4, but at 0 the candidate is
                    // -1, so it is dropped and the click does nothing.
                    i = seekBar.sbTimeSelector.getMinThumbValue() - 1;
                    if (i > -1) {
                        FragmentTimeSelectionBinding seekBar1 = timeSelectionFragment.binding;
                        if (seekBar1 != null) {
                            seekBar1.sbTimeSelector.setMinThumbValue(i);
                            FragmentTimeSelectionBinding seekBar2 = timeSelectionFragment.binding;
                            if (seekBar2 != null) {
                                // The minimum is read back from the seek bar instead of reusing i,
                                // so the labels show whatever value the seek bar now holds.
                                int i2 = seekBar2.sbTimeSelector.getMinThumbValue();
                                FragmentTimeSelectionBinding seekBar3 = timeSelectionFragment.binding;
                                if (seekBar3 != null) {
                                    timeSelectionFragment.updateLabels(i2, seekBar3.sbTimeSelector.getMaxThumbValue());
                                    return;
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
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            default:
                TimeSelectionFragment timeSelectionFragment2 = this.fragment;
                int i3 = TimeSelectionFragment.DEFAULT_INDEX;
                NullChecks.checkParameter("this$0", timeSelectionFragment2);
                FragmentTimeSelectionBinding seekBar4 = timeSelectionFragment2.binding;
                if (seekBar4 != null) {
                    // The candidate is one above the current maximum and is applied only while it
                    // does not exceed getDuration(). With a duration of 30, a maximum of 29
                    // becomes 30, while a maximum of 30 gives 31 and is ignored.
                    i3 = seekBar4.sbTimeSelector.getMaxThumbValue() + 1;
                    if (i3 <= timeSelectionFragment2.getDuration()) {
                        FragmentTimeSelectionBinding seekBar7 = timeSelectionFragment2.binding;
                        if (seekBar7 != null) {
                            seekBar7.sbTimeSelector.setMaxThumbValue(i3);
                            FragmentTimeSelectionBinding seekBar5 = timeSelectionFragment2.binding;
                            if (seekBar5 != null) {
                                // Both thumbs are re-read so that updateLabels receives the
                                // current pair, as in the decrement branch.
                                int i4 = seekBar5.sbTimeSelector.getMinThumbValue();
                                FragmentTimeSelectionBinding seekBar6 = timeSelectionFragment2.binding;
                                if (seekBar6 != null) {
                                    timeSelectionFragment2.updateLabels(i4, seekBar6.sbTimeSelector.getMaxThumbValue());
                                    return;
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
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
        }
    }
}
