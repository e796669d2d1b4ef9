/*
 * Bottom sheet for picking a start and end value on a range seek bar bounded by a duration,
 * optionally with a loop switch, and handing the result to an OnRangeConfirmListener. Its
 * arguments bundle supplies the duration, the initial start and end, and whether an audio layer is
 * being edited; each of these is read through a LazyHolder. onViewCreated finds every required
 * view, builds the binding, positions the thumbs, and wires the step, done and close handlers, all
 * of which read the seek bar through that shared binding. Seek bar changes and step clicks both
 * end in updateLabels, which writes both ends as minutes and seconds.
 */
package app.editor.sheet;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.innovattic.rangeseekbar.RangeSeekBar;
import com.kyleduo.switchbutton.SwitchButton;

import core.LazyHolder;
import databinding.FragmentTimeSelectionBinding;
import function.NullaryFunction;
import listeners.ClickDispatcher;
import listeners.ClickRouter;
import runtime.LambdaBase;
import runtime.NullChecks;
import ui.ViewClicks;
import u7.ViewBinder;

/**
 * Extends BottomSheetDialogFragment, so dismiss from the handlers closes the sheet. It implements
 * the seek bar listener so that it can register itself in onViewCreated.
 */
public final class TimeSelectionFragment extends BottomSheetDialogFragment implements RangeSeekBar.SeekBarChangeListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in onViewCreated and null before that. Every method that reads it stops at
     * NullChecks.throwUninitialized when it finds null, so neither the handlers nor updateLabels
     * may run before the view is created.
     */
    public FragmentTimeSelectionBinding binding;
    /**
     * Whether the sheet edits an audio layer, read from the "audio_layer" argument with false as
     * the default. When true, onViewCreated shows the loop switch group and hides
     * layHideTimeControls and the maximum thumb's drawable.
     */
    public final LazyHolder audioLayer = new LazyHolder(new AudioLayerLazy());
    /**
     * Total length that bounds the seek bar, read from the "duration" argument; it is -1 when the
     * bundle lacks that key.
     */
    public final LazyHolder duration = new LazyHolder(new DurationLazy());
    /**
     * Initial maximum thumb, read from "duration_end"; when the key is absent it falls back to the
     * full duration.
     */
    public final LazyHolder durationEnd;
    /**
     * Initial minimum thumb, read from "duration_start" with 0 as the default. With neither key
     * present, the selection spans 0 to the whole duration.
     */
    public final LazyHolder durationStart;
    /**
     * Receives the confirmed range from DoneClickHandler. It is assigned from outside and may stay
     * null, in which case the done button only dismisses the sheet.
     */
    public OnRangeConfirmListener timeListener;

    public TimeSelectionFragment() {
        // Passing the layout resource to the superclass constructor lets the fragment inflate
        // fragment_time_selection itself, so onViewCreated receives that layout's root.
        super(dorverel.facescanner.timewarpfilter.R.layout.fragment_time_selection);
        this.durationStart = new LazyHolder(new DurationStartLazy());
        this.durationEnd = new LazyHolder(new DurationEndLazy());
    }

    /**
     * Supplier for the duration holder; it reads the arguments bundle when the holder asks for the
     * value.
     */
    final class DurationLazy extends LambdaBase implements NullaryFunction {
        DurationLazy() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // With no arguments bundle, integer stays null and is passed to
            // NullChecks.checkNotNull instead of being replaced by the -1 default. The other three
            // suppliers follow the same pattern.
            BaseBundle bundle = TimeSelectionFragment.this.getArguments();
            Integer integer;
            if (bundle != null) {
                integer = bundle.getInt("duration", -1);
            } else {
                integer = null;
            }
            NullChecks.checkNotNull(integer);
            return integer;
        }
    }

    final class DurationStartLazy extends LambdaBase implements NullaryFunction {
        DurationStartLazy() {
            super(0);
        }

        @Override
        public final Object invoke() {
            BaseBundle bundle = TimeSelectionFragment.this.getArguments();
            Integer integer;
            if (bundle != null) {
                integer = bundle.getInt("duration_start", 0);
            } else {
                integer = null;
            }
            NullChecks.checkNotNull(integer);
            return integer;
        }
    }

    final class DurationEndLazy extends LambdaBase implements NullaryFunction {
        DurationEndLazy() {
            super(0);
        }

        @Override
        public final Object invoke() {
            TimeSelectionFragment fragment = TimeSelectionFragment.this;
            BaseBundle bundle = fragment.getArguments();
            Integer integer;
            if (bundle != null) {
                // getDuration() is evaluated as the default argument on every call, so the
                // duration holder is read even when "duration_end" is present. For example, a
                // duration of 90 with no end key yields 90.
                integer = bundle.getInt("duration_end", fragment.getDuration());
            } else {
                integer = null;
            }
            NullChecks.checkNotNull(integer);
            return integer;
        }
    }

    final class AudioLayerLazy extends LambdaBase implements NullaryFunction {
        AudioLayerLazy() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Bundle bundle = TimeSelectionFragment.this.getArguments();
            Boolean value;
            if (bundle != null) {
                // Reads the flag with getBoolean, whose false default makes a bundle without
                // "audio_layer" behave as a non-audio sheet.
                value = bundle.getBoolean("audio_layer", false);
            } else {
                value = null;
            }
            NullChecks.checkNotNull(value);
            return value;
        }
    }

    /**
     * Looks up each required child, builds the binding, and then configures the seek bar, labels
     * and buttons, finally adjusting the layout for audio layers. A missing child ends the lookup
     * chain and falls through to the NullPointerException at the end, which names the missing
     * resource. All later steps depend on binding, so handlers and updateLabels must not run
     * before this method completes.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameter("view", view);
        // Each lookup first sets i to the id being looked up, so when a lookup returns null, the
        // exception below can name exactly that resource.
        int i = dorverel.facescanner.timewarpfilter.R.id.btnClose;
        // ViewBinder.findChildViewById searches under the root view. Each result is cast to the
        // widget type the binding expects, so a view of another type with the same id would fail
        // the cast.
        ImageButton btnClose = (ImageButton) ViewBinder.findChildViewById(view, dorverel.facescanner.timewarpfilter.R.id.btnClose);
        if (btnClose != null) {
            i = dorverel.facescanner.timewarpfilter.R.id.btnDone;
            ImageButton btnDone = (ImageButton) ViewBinder.findChildViewById(view, dorverel.facescanner.timewarpfilter.R.id.btnDone);
            if (btnDone != null) {
                i = dorverel.facescanner.timewarpfilter.R.id.btnHideTimeDecrement;
                ImageView btnHideTimeDecrement = (ImageView) ViewBinder.findChildViewById(view, dorverel.facescanner.timewarpfilter.R.id.btnHideTimeDecrement);
                if (btnHideTimeDecrement != null) {
                    i = dorverel.facescanner.timewarpfilter.R.id.btnHideTimeIncrement;
                    ImageView btnHideTimeIncrement = (ImageView) ViewBinder.findChildViewById(view, dorverel.facescanner.timewarpfilter.R.id.btnHideTimeIncrement);
                    if (btnHideTimeIncrement != null) {
                        i = dorverel.facescanner.timewarpfilter.R.id.btnShowTimeDecrement;
                        ImageView btnShowTimeDecrement = (ImageView) ViewBinder.findChildViewById(view, dorverel.facescanner.timewarpfilter.R.id.btnShowTimeDecrement);
                        if (btnShowTimeDecrement != null) {
                            i = dorverel.facescanner.timewarpfilter.R.id.btnShowTimeIncrement;
                            ImageView btnShowTimeIncrement = (ImageView) ViewBinder.findChildViewById(view, dorverel.facescanner.timewarpfilter.R.id.btnShowTimeIncrement);
                            if (btnShowTimeIncrement != null) {
                                i = dorverel.facescanner.timewarpfilter.R.id.groupSwitchLoop;
                                Group groupSwitchLoop = (Group) ViewBinder.findChildViewById(view, dorverel.facescanner.timewarpfilter.R.id.groupSwitchLoop);
                                if (groupSwitchLoop != null) {
                                    i = dorverel.facescanner.timewarpfilter.R.id.layHideTimeControls;
                                    Group layHideTimeControls = (Group) ViewBinder.findChildViewById(view, dorverel.facescanner.timewarpfilter.R.id.layHideTimeControls);
                                    if (layHideTimeControls != null) {
                                        i = dorverel.facescanner.timewarpfilter.R.id.sbTimeSelector;
                                        RangeSeekBar sbTimeSelector = (RangeSeekBar) ViewBinder.findChildViewById(view, dorverel.facescanner.timewarpfilter.R.id.sbTimeSelector);
                                        if (sbTimeSelector != null) {
                                            i = dorverel.facescanner.timewarpfilter.R.id.switchLoop;
                                            SwitchButton switchButton = (SwitchButton) ViewBinder.findChildViewById(view, dorverel.facescanner.timewarpfilter.R.id.switchLoop);
                                            if (switchButton != null) {
                                                i = dorverel.facescanner.timewarpfilter.R.id.textView3;
                                                // The views with ids textView3 and textView4 must
                                                // exist but are not stored. The locals named
                                                // textView2 to textView4 hold tvHideTime, tvMassage
                                                // and tvShowTime.
                                                if (((TextView) ViewBinder.findChildViewById(view, dorverel.facescanner.timewarpfilter.R.id.textView3)) != null) {
                                                    i = dorverel.facescanner.timewarpfilter.R.id.textView4;
                                                    if (((TextView) ViewBinder.findChildViewById(view, dorverel.facescanner.timewarpfilter.R.id.textView4)) != null) {
                                                        i = dorverel.facescanner.timewarpfilter.R.id.tvHideTime;
                                                        TextView textView2 = (TextView) ViewBinder.findChildViewById(view, dorverel.facescanner.timewarpfilter.R.id.tvHideTime);
                                                        if (textView2 != null) {
                                                            i = dorverel.facescanner.timewarpfilter.R.id.tvMassage;
                                                            TextView textView3 = (TextView) ViewBinder.findChildViewById(view, dorverel.facescanner.timewarpfilter.R.id.tvMassage);
                                                            if (textView3 != null) {
                                                                i = dorverel.facescanner.timewarpfilter.R.id.tvShowTime;
                                                                TextView textView4 = (TextView) ViewBinder.findChildViewById(view, dorverel.facescanner.timewarpfilter.R.id.tvShowTime);
                                                                if (textView4 != null) {
                                                                    // The root is cast to ConstraintLayout, so the
                                                                    // layout's root must be one. binding is assigned
                                                                    // before any listener is attached because every
                                                                    // handler reads it.
                                                                    this.binding = new FragmentTimeSelectionBinding((ConstraintLayout) view, btnClose, btnDone, btnHideTimeDecrement, btnHideTimeIncrement, btnShowTimeDecrement, btnShowTimeIncrement, groupSwitchLoop, layHideTimeControls, sbTimeSelector, switchButton, textView2, textView3, textView4);
                                                                    // The seek bar's upper bound is the whole duration;
                                                                    // it is set before the thumbs are positioned from
                                                                    // the start and end arguments.
                                                                    sbTimeSelector.setMax(getDuration());
                                                                    FragmentTimeSelectionBinding seekBar = this.binding;
                                                                    if (seekBar != null) {
                                                                        // Registering the fragment routes seek bar changes
                                                                        // to onValueChanged, which keeps the labels in step
                                                                        // with dragging.
                                                                        seekBar.sbTimeSelector.setSeekBarChangeListener(this);
                                                                        seekBar = this.binding;
                                                                        if (seekBar != null) {
                                                                            // durationStart and durationEnd are unboxed from
                                                                            // their holders. With arguments duration 120,
                                                                            // duration_start 10 and no duration_end, the thumbs
                                                                            // sit at 10 and 120.
                                                                            seekBar.sbTimeSelector.setMinThumbValue(((Number) this.durationStart.getValue()).intValue());
                                                                            seekBar = this.binding;
                                                                            if (seekBar != null) {
                                                                                seekBar.sbTimeSelector.setMaxThumbValue(((Number) this.durationEnd.getValue()).intValue());
                                                                                // The labels are written explicitly from the start
                                                                                // and end values, so they show the initial range as
                                                                                // soon as the view is built. For example, start 75
                                                                                // and end 190 are shown as 1 and 15, and as 3 and
                                                                                // 10, through music_length_2.
                                                                                updateLabels(((Number) this.durationStart.getValue()).intValue(), ((Number) this.durationEnd.getValue()).intValue());
                                                                                seekBar = this.binding;
                                                                                if (seekBar != null) {
                                                                                    // Of the four step buttons, btnShowTimeDecrement
                                                                                    // uses ThumbStepClickListener action 0 to lower the
                                                                                    // minimum thumb, and btnHideTimeIncrement uses
                                                                                    // action 1 to raise the maximum thumb. The other two
                                                                                    // go through ClickDispatcher and ClickRouter with
                                                                                    // the codes 4 and 7.
                                                                                    seekBar.btnShowTimeDecrement.setOnClickListener(new ThumbStepClickListener(this, 0));
                                                                                    seekBar = this.binding;
                                                                                    if (seekBar != null) {
                                                                                        seekBar.btnShowTimeIncrement.setOnClickListener(new ClickDispatcher(4, this));
                                                                                        seekBar = this.binding;
                                                                                        if (seekBar != null) {
                                                                                            seekBar.btnHideTimeDecrement.setOnClickListener(new ClickRouter(7, this));
                                                                                            seekBar = this.binding;
                                                                                            if (seekBar != null) {
                                                                                                seekBar.btnHideTimeIncrement.setOnClickListener(new ThumbStepClickListener(this, 1));
                                                                                                seekBar = this.binding;
                                                                                                if (seekBar != null) {
                                                                                                    ImageButton doneButton = seekBar.btnDone;
                                                                                                    NullChecks.checkExpression("binding.btnDone", doneButton);
                                                                                                    // Done reports the range and loop state to
                                                                                                    // timeListener before dismissing; close only
                                                                                                    // dismisses.
                                                                                                    ViewClicks.setOnClick(doneButton, new DoneClickHandler(this));
                                                                                                    seekBar = this.binding;
                                                                                                    if (seekBar != null) {
                                                                                                        ImageButton closeButton = seekBar.btnClose;
                                                                                                        NullChecks.checkExpression("binding.btnClose", closeButton);
                                                                                                        ViewClicks.setOnClick(closeButton, new CloseClickHandler(this));
                                                                                                        // Only audio layers get the extra setup below;
                                                                                                        // otherwise the method returns with the layout's own
                                                                                                        // visibility and text.
                                                                                                        if (((Boolean) this.audioLayer.getValue()).booleanValue()) {
                                                                                                            Bundle bundle = this.getArguments();
                                                                                                            Boolean loopOn = null;
                                                                                                            if (bundle != null) {
                                                                                                                // The loop switch starts from the "audio_loop_on"
                                                                                                                // argument, which is false when absent. A missing
                                                                                                                // bundle leaves loopOn null.
                                                                                                                loopOn = Boolean.valueOf(bundle.getBoolean("audio_loop_on", false));
                                                                                                            }
                                                                                                            seekBar = this.binding;
                                                                                                            if (seekBar != null) {
                                                                                                                // checkNotNull guards the unboxing that follows,
                                                                                                                // since a missing arguments bundle would leave
                                                                                                                // loopOn null.
                                                                                                                NullChecks.checkNotNull(loopOn);
                                                                                                                seekBar.switchLoop.setChecked(loopOn.booleanValue());
                                                                                                                seekBar = this.binding;
                                                                                                                if (seekBar != null) {
                                                                                                                    // Alpha 0 makes the maximum thumb's drawable fully
                                                                                                                    // transparent, so only the minimum thumb is visible
                                                                                                                    // for audio.
                                                                                                                    seekBar.sbTimeSelector.getMaxThumbDrawable().setAlpha(0);
                                                                                                                    seekBar = this.binding;
                                                                                                                    if (seekBar != null) {
                                                                                                                        // 0 is View.VISIBLE, which shows the loop switch
                                                                                                                        // group.
                                                                                                                        seekBar.groupSwitchLoop.setVisibility(0);
                                                                                                                        seekBar = this.binding;
                                                                                                                        if (seekBar != null) {
                                                                                                                            // The message text is swapped for
                                                                                                                            // select_time_audio_msg while the loop group is
                                                                                                                            // shown.
                                                                                                                            seekBar.tvMassage.setText(dorverel.facescanner.timewarpfilter.R.string.select_time_audio_msg);
                                                                                                                            seekBar = this.binding;
                                                                                                                            if (seekBar != null) {
                                                                                                                                // 8 is View.GONE, so layHideTimeControls is removed
                                                                                                                                // from the layout and takes no space.
                                                                                                                                seekBar.layHideTimeControls.setVisibility(8);
                                                                                                                                return;
                                                                                                                            }
                                                                                                                            NullChecks.throwUninitialized("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        NullChecks.throwUninitialized("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    NullChecks.throwUninitialized("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                NullChecks.throwUninitialized("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            NullChecks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        return;
                                                                                                    }
                                                                                                    NullChecks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                NullChecks.throwUninitialized("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            NullChecks.throwUninitialized("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        NullChecks.throwUninitialized("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    NullChecks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                                NullChecks.throwUninitialized("binding");
                                                                                throw null;
                                                                            }
                                                                            NullChecks.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        NullChecks.throwUninitialized("binding");
                                                                        throw null;
                                                                    }
                                                                    NullChecks.throwUninitialized("binding");
                                                                    throw null;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null, and i then names the first missing view.
        // For example, a layout without sbTimeSelector fails with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The start and end of a drag need no handling; the labels are refreshed through
     * onValueChanged instead.
     */
    @Override
    public final void onStartedSeeking() {
    }

    @Override
    public final void onStoppedSeeking() {
    }

    /**
     * Reads the duration holder and unboxes its Integer. ThumbStepClickListener uses it as the
     * ceiling for the maximum thumb, and durationEnd uses it as its default.
     */
    public final int getDuration() {
        return ((Number) this.duration.getValue()).intValue();
    }

    /**
     * Called by the seek bar with the new minimum and maximum thumb values; both labels are
     * rewritten each time.
     */
    @Override
    public final void onValueChanged(int i, int i2) {
        updateLabels(i, i2);
    }

    /**
     * Writes the first value to tvShowTime and the second to tvHideTime, each split by integer
     * division into whole minutes and the remaining seconds: 125 becomes p(2, 5) and 59 becomes
     * p(0, 59). It needs binding, so it can only run after onViewCreated.
     */
    public final void updateLabels(int i, int i2) {
        FragmentTimeSelectionBinding seekBar = this.binding;
        if (seekBar != null) {
            seekBar.tvShowTime.setText(p(i / 60, i % 60));
            FragmentTimeSelectionBinding seekBar2 = this.binding;
            if (seekBar2 != null) {
                seekBar2.tvHideTime.setText(p(i2 / 60, i2 % 60));
                return;
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    /**
     * Formats minutes and seconds through the music_length_2 string resource. getString fills the
     * format arguments in that order, so the resource must take two integers.
     */
    public final String p(int minutes, int seconds) {
        return getString(dorverel.facescanner.timewarpfilter.R.string.music_length_2, minutes, seconds);
    }
}
