/*
 * Runs a bottom-sheet editor for one text overlay. It binds the sheet's controls by hand, then
 * fills them either from a draft handed over through the static weak reference or with fresh
 * defaults. After that it wires the controls to listener objects built around the binding and this
 * fragment. A bottom navigation bar switches between the keyboard and the panels named layFont,
 * layBackground and layTimer, and a range control sets the start and end times. Those times are
 * shown as minute and second labels, capped by the duration passed in the fragment arguments. To
 * edit an existing text, the static draft reference must be set before the sheet's view is
 * created; dismissing the sheet clears it again.
 */
package app.editor.sheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.innovattic.rangeseekbar.RangeSeekBar;
import com.warkiz.widget.IndicatorSeekBar;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import app.editor.adapter.ColorPickerAdapter;
import app.editor.adapter.FontPickerAdapter;
import app.editor.adapter.ShadowColorAdapter;
import app.databinding.AddTextDialogBinding;
import app.text.StyleValue;
import layer.TextDraft;
import app.text.TextLayerHolder;
import com.google.android.material.navigation.NavigationBarView;
import app.editor.util.ClickHandlerWithId;
import app.editor.util.KeyboardUtils;
import ui.ViewClicks;
import app.editor.util.LazyHolder;
import app.editor.util.NoValue;
import u7.ViewBinder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import dorverel.facescanner.timewarpfilter.R;

/**
 * Serves as its own bottom-navigation listener and range-control listener, so tab switches and
 * time-range drags both arrive in methods of this class. The layout is passed to the superclass
 * constructor and inflated there. The views are then looked up and packed into the binding inside
 * onViewCreated, so binding stays null until that method has run.
 */
public final class AddTextDialog extends BottomSheetDialogFragment implements NavigationBarView.OnItemSelectedListener, RangeSeekBar.SeekBarChangeListener {
    /**
     * Hand-off slot for an existing draft. If it is set and its target is still reachable when
     * onViewCreated runs, the draft's text, start and end times and style are loaded into the
     * controls, and its layer becomes the edited style. It is static, so every instance of the
     * dialog shares it, and onDismiss sets it back to null, so a draft given for one opening is
     * not reloaded by the next. It is weak, so a draft already collected is handled exactly like
     * no draft.
     */
    public static WeakReference<TextDraft> instance;
    /**
     * Holds the views the sheet works with and is assigned once in onViewCreated. Every method
     * that reads it checks for null first and throws UninitializedPropertyAccessException naming
     * binding. That happens if it is read before onViewCreated has assigned it, or after that
     * method failed on a missing view.
     */
    public AddTextDialogBinding binding;
    public OnStyleChangedListener callback;
    /**
     * The style being edited. When a draft is restored it is the draft's own layer object, not a
     * copy, so changes made through this field are changes to that draft's layer; otherwise it is
     * a new TextLayerHolder. It is null until onViewCreated reaches either branch.
     */
    public TextLayerHolder style;
    /**
     * Supplies the clip duration from the "duration" int argument. It caps the range control and
     * gives the default end label.
     */
    public final LazyHolder duration = new LazyHolder(new Function0() {
        @Override
        public final Object invoke() {
            BaseBundle arguments = AddTextDialog.this.getArguments();
            // A missing "duration" key yields 0, which makes both the range maximum and the
            // default end label zero. If the fragment has no arguments at all, valueOf is null and
            // the checkNotNull below throws a NullPointerException the first time the value is
            // asked for.
            Integer valueOf = arguments != null ? Integer.valueOf(arguments.getInt("duration", 0)) : null;
            Intrinsics.checkNotNull(valueOf);
            // Returned boxed; callers cast it to Number and read intValue, treating it as whole
            // seconds that are split into minutes and seconds by dividing by 60.
            return Integer.valueOf(valueOf.intValue());
        }
    });

    /**
     * Font list adapter, built around a FontFamilyHandler that is handed this fragment.
     * onViewCreated takes it from this holder and sets it on binding.o.
     */
    public final LazyHolder fontAdapter = new LazyHolder(new Function0() {
        @Override
        public final Object invoke() {
            return new FontPickerAdapter(new FontFamilyHandler(AddTextDialog.this));
        }
    });

    /**
     * Text color palette adapter, built with a TextColorListProvider and false as its second
     * argument, where the border palette passes true. onViewCreated writes the draft's text color
     * selection into it and later sets it on binding.n.
     */
    public final LazyHolder textColorAdapter = new LazyHolder(new Function0() {
        @Override
        public final Object invoke() {
            return new ColorPickerAdapter(new TextColorListProvider(AddTextDialog.this), false);
        }
    });

    /**
     * Border color palette adapter; its BorderColorProvider is handed this fragment. During
     * restoration the BORDER entry's color is looked up in this adapter's colors, and the adapter
     * is later set on binding.m.
     */
    public final LazyHolder borderColorAdapter = new LazyHolder(new Function0() {
        @Override
        public final Object invoke() {
            return new ColorPickerAdapter(new BorderColorProvider(AddTextDialog.this), true);
        }
    });

    /**
     * Shadow color adapter around a ShadowHandler that is handed this fragment; onViewCreated sets
     * it on binding.p without preselecting anything.
     */
    public final LazyHolder shadowAdapter = new LazyHolder(new Function0() {
        @Override
        public final Object invoke() {
            return new ShadowColorAdapter(new ShadowHandler(AddTextDialog.this));
        }
    });

    /**
     * Hands the sheet layout to the superclass, whose onCreateView inflates it. That is why no
     * onCreateView override is needed here, and why onViewCreated receives that layout's root.
     */
    public AddTextDialog() {
        super(R.layout.fragment_add_text_dialog);
    }


    /**
     * Binds the views, then prepares the controls in a fixed order. The bottom navigation and the
     * range control come first. Next the draft is restored, or defaults are used. Only then are
     * click handlers, tab listeners, seek listeners and list adapters wired. Because the style's
     * seek listeners are installed only at the end, the setProgress calls that copy draft values
     * into the controls find no such listener yet, and so cannot send those values back as if the
     * user had changed them.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // i always holds the id about to be looked up. When a lookup returns null, control drops
        // out of the whole nesting to the end of the method, and the exception message names
        // exactly the view that was missing.
        int i = R.id.bottomNavigationView;
        // Each lookup sits inside the success branch of the one before. The first missing view
        // therefore stops the chain, and no binding is created from a partial set of views.
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBinder.findView(view, R.id.bottomNavigationView);
        if (bottomNavigationView != null) {
            i = R.id.btnCloseText;
            ImageButton imageButton = (ImageButton) ViewBinder.findView(view, R.id.btnCloseText);
            if (imageButton != null) {
                i = R.id.btnDoneText;
                ImageButton imageButton2 = (ImageButton) ViewBinder.findView(view, R.id.btnDoneText);
                if (imageButton2 != null) {
                    i = R.id.btnHideTimeDecrement;
                    ImageView imageView = (ImageView) ViewBinder.findView(view, R.id.btnHideTimeDecrement);
                    if (imageView != null) {
                        i = R.id.btnHideTimeIncrement;
                        ImageView imageView2 = (ImageView) ViewBinder.findView(view, R.id.btnHideTimeIncrement);
                        if (imageView2 != null) {
                            i = R.id.btnShowTimeDecrement;
                            ImageView imageView3 = (ImageView) ViewBinder.findView(view, R.id.btnShowTimeDecrement);
                            if (imageView3 != null) {
                                i = R.id.btnShowTimeIncrement;
                                ImageView imageView4 = (ImageView) ViewBinder.findView(view, R.id.btnShowTimeIncrement);
                                if (imageView4 != null) {
                                    i = R.id.etText;
                                    EditText editText = (EditText) ViewBinder.findView(view, R.id.etText);
                                    if (editText != null) {
                                        i = R.id.layBackground;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBinder.findView(view, R.id.layBackground);
                                        if (constraintLayout != null) {
                                            i = R.id.layFont;
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBinder.findView(view, R.id.layFont);
                                            if (constraintLayout2 != null) {
                                                i = R.id.layTimer;
                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBinder.findView(view, R.id.layTimer);
                                                if (constraintLayout3 != null) {
                                                    i = R.id.rvTextBgColor;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBinder.findView(view, R.id.rvTextBgColor);
                                                    if (recyclerView != null) {
                                                        i = R.id.rvTextColor;
                                                        RecyclerView recyclerView2 = (RecyclerView) ViewBinder.findView(view, R.id.rvTextColor);
                                                        if (recyclerView2 != null) {
                                                            i = R.id.rvTextFont;
                                                            RecyclerView recyclerView3 = (RecyclerView) ViewBinder.findView(view, R.id.rvTextFont);
                                                            if (recyclerView3 != null) {
                                                                i = R.id.rvTextShadow;
                                                                RecyclerView recyclerView4 = (RecyclerView) ViewBinder.findView(view, R.id.rvTextShadow);
                                                                if (recyclerView4 != null) {
                                                                    i = R.id.seekBgOpacity;
                                                                    SeekBar seekBar = (SeekBar) ViewBinder.findView(view, R.id.seekBgOpacity);
                                                                    if (seekBar != null) {
                                                                        i = R.id.seekBgRadius;
                                                                        SeekBar seekBar2 = (SeekBar) ViewBinder.findView(view, R.id.seekBgRadius);
                                                                        if (seekBar2 != null) {
                                                                            i = R.id.seekFontSize;
                                                                            IndicatorSeekBar indicatorSeekBar = (IndicatorSeekBar) ViewBinder.findView(view, R.id.seekFontSize);
                                                                            if (indicatorSeekBar != null) {
                                                                                i = R.id.seekPaddingHeight;
                                                                                SeekBar seekBar3 = (SeekBar) ViewBinder.findView(view, R.id.seekPaddingHeight);
                                                                                if (seekBar3 != null) {
                                                                                    i = R.id.seekPaddingWidth;
                                                                                    SeekBar seekBar4 = (SeekBar) ViewBinder.findView(view, R.id.seekPaddingWidth);
                                                                                    if (seekBar4 != null) {
                                                                                        i = R.id.seekTextOpacity;
                                                                                        SeekBar seekBar5 = (SeekBar) ViewBinder.findView(view, R.id.seekTextOpacity);
                                                                                        if (seekBar5 != null) {
                                                                                            i = R.id.seekTimeSelector;
                                                                                            // The range control is found here with the other
                                                                                            // views; it is the one given the duration as its
                                                                                            // maximum and this fragment as its change listener
                                                                                            // once the binding exists.
                                                                                            RangeSeekBar rangeSeekBar = (RangeSeekBar) ViewBinder.findView(view, R.id.seekTimeSelector);
                                                                                            if (rangeSeekBar != null) {
                                                                                                i = R.id.tabBackgroundOptions;
                                                                                                TabLayout tabLayout = (TabLayout) ViewBinder.findView(view, R.id.tabBackgroundOptions);
                                                                                                if (tabLayout != null) {
                                                                                                    i = R.id.tabFontOptions;
                                                                                                    TabLayout tabLayout2 = (TabLayout) ViewBinder.findView(view, R.id.tabFontOptions);
                                                                                                    if (tabLayout2 != null) {
                                                                                                        i = R.id.tvHideTime;
                                                                                                        TextView textView = (TextView) ViewBinder.findView(view, R.id.tvHideTime);
                                                                                                        if (textView != null) {
                                                                                                            i = R.id.tvMassage;
                                                                                                            // tvMassage must exist for setup to go on, but it is
                                                                                                            // only checked, not kept: it is not among the
                                                                                                            // arguments of the binding constructor below.
                                                                                                            if (((TextView) ViewBinder.findView(view, R.id.tvMassage)) != null) {
                                                                                                                i = R.id.tvShowTime;
                                                                                                                TextView textView2 = (TextView) ViewBinder.findView(view, R.id.tvShowTime);
                                                                                                                if (textView2 != null) {
                                                                                                                    // The root view is cast to ConstraintLayout, so the
                                                                                                                    // layout's top-level element must be one, or this
                                                                                                                    // throws ClassCastException. From here on, every
                                                                                                                    // control is reached through the binding's fields
                                                                                                                    // rather than the local variables.
                                                                                                                    this.binding = new AddTextDialogBinding((ConstraintLayout) view, bottomNavigationView, imageButton, imageButton2, imageView, imageView2, imageView3, imageView4, editText, constraintLayout, constraintLayout2, constraintLayout3, recyclerView, recyclerView2, recyclerView3, recyclerView4, seekBar, seekBar2, indicatorSeekBar, seekBar3, seekBar4, seekBar5, rangeSeekBar, tabLayout, tabLayout2, textView, textView2);
                                                                                                                    // DelayedInitTask is handed this fragment and posted
                                                                                                                    // to the view's queue with a 300 ms delay. It runs
                                                                                                                    // on the main thread, so it can never run before the
                                                                                                                    // rest of this method, which finishes synchronously,
                                                                                                                    // including the restoration and listener wiring.
                                                                                                                    view.postDelayed(new DelayedInitTask(this), 300L);
                                                                                                                    AddTextDialogBinding addTextDialogBinding = this.binding;
                                                                                                                    if (addTextDialogBinding != null) {
                                                                                                                        // This fragment receives tab selections in
                                                                                                                        // onNavigationItemSelected, which decides which
                                                                                                                        // panel is visible and whether the keyboard is
                                                                                                                        // shown.
                                                                                                                        addTextDialogBinding.b.setOnItemSelectedListener(this);

                                                                                                                        AddTextDialogBinding addTextDialogBinding2 = this.binding;
                                                                                                                        if (addTextDialogBinding2 != null) {
                                                                                                                            // The range ceiling is the clip duration read from
                                                                                                                            // the arguments. For example, a duration argument of
                                                                                                                            // 95 lets the thumbs go up to 95, which the labels
                                                                                                                            // would show as p(1, 35).
                                                                                                                            addTextDialogBinding2.w.setMax(((Number) this.duration.getValue()).intValue());

                                                                                                                            AddTextDialogBinding addTextDialogBinding3 = this.binding;
                                                                                                                            if (addTextDialogBinding3 != null) {
                                                                                                                                // Registered before the draft's thumbs are placed.
                                                                                                                                // Any change callback the range control makes while
                                                                                                                                // they are set lands in onValueChanged, which only
                                                                                                                                // rewrites the two time labels, and those are
                                                                                                                                // written explicitly again right after.
                                                                                                                                addTextDialogBinding3.w.setSeekBarChangeListener(this);
                                                                                                                                // The static reference is read into a local once.
                                                                                                                                // noValue is then used as a flag: it is non-null
                                                                                                                                // only when a draft was restored, and stays null
                                                                                                                                // when there was no reference or its draft had been
                                                                                                                                // collected.
                                                                                                                                Reference weakReference = instance;
                                                                                                                                LazyHolder lazyHolder = this.borderColorAdapter;
                                                                                                                                LazyHolder lazyHolder2 = this.textColorAdapter;
                                                                                                                                NoValue noValue = null;
                                                                                                                                if (weakReference != null) {
                                                                                                                                    // get may return null at any point once nothing else
                                                                                                                                    // holds the draft. Reading it once into a local
                                                                                                                                    // keeps it alive for the rest of the restoration.
                                                                                                                                    TextDraft textDraft = (TextDraft) weakReference.get();
                                                                                                                                    if (textDraft != null) {
                                                                                                                                        TextLayerHolder textLayerHolder = textDraft.layer;
                                                                                                                                        // A restored draft must carry a layer. A null one
                                                                                                                                        // makes checkNotNull throw a NullPointerException,
                                                                                                                                        // which ends setup with the range control configured
                                                                                                                                        // but nothing else restored or wired.
                                                                                                                                        Intrinsics.checkNotNull(textLayerHolder);
                                                                                                                                        this.style = textLayerHolder;
                                                                                                                                        // Success is marked before any control is touched.
                                                                                                                                        // That is what makes the defaults branch further
                                                                                                                                        // down skip, even when the draft's style map is null
                                                                                                                                        // or empty.
                                                                                                                                        noValue = NoValue.INSTANCE;
                                                                                                                                        AddTextDialogBinding addTextDialogBinding4 = this.binding;
                                                                                                                                        if (addTextDialogBinding4 != null) {
                                                                                                                                            // The draft's text is put into the input first, and
                                                                                                                                            // the layer is then bound to that same EditText.
                                                                                                                                            addTextDialogBinding4.i.setText(textDraft.text);
                                                                                                                                            AddTextDialogBinding addTextDialogBinding5 = this.binding;
                                                                                                                                            if (addTextDialogBinding5 != null) {
                                                                                                                                                EditText editText2 = addTextDialogBinding5.i;
                                                                                                                                                Intrinsics.checkNotNullExpressionValue(editText2, "binding.etText");
                                                                                                                                                textLayerHolder.bindEditText(editText2);
                                                                                                                                                AddTextDialogBinding addTextDialogBinding6 = this.binding;
                                                                                                                                                if (addTextDialogBinding6 != null) {
                                                                                                                                                    // The end thumb is placed before the start thumb.
                                                                                                                                                    // Both take the draft's stored values directly, the
                                                                                                                                                    // same numbers the labels below split into minutes
                                                                                                                                                    // and seconds.
                                                                                                                                                    addTextDialogBinding6.w.setMaxThumbValue(textDraft.endTime);
                                                                                                                                                    AddTextDialogBinding addTextDialogBinding7 = this.binding;
                                                                                                                                                    if (addTextDialogBinding7 != null) {
                                                                                                                                                        addTextDialogBinding7.w.setMinThumbValue(textDraft.startTime);
                                                                                                                                                        AddTextDialogBinding addTextDialogBinding8 = this.binding;
                                                                                                                                                        if (addTextDialogBinding8 != null) {
                                                                                                                                                            // Example: a start time of 125 gives 125 / 60 = 2
                                                                                                                                                            // and 125 % 60 = 5, so the start label is p(2, 5).
                                                                                                                                                            // Java's / and % keep the sign, so a negative time
                                                                                                                                                            // would give negative minute and second parts.
                                                                                                                                                            String formatTime = p(textDraft.startTime / 60, textDraft.startTime % 60);
                                                                                                                                                            addTextDialogBinding8.A.setText(formatTime);
                                                                                                                                                            AddTextDialogBinding addTextDialogBinding9 = this.binding;
                                                                                                                                                            if (addTextDialogBinding9 != null) {
                                                                                                                                                                // The end label is split the same way. An end time
                                                                                                                                                                // of 3600 gives p(60, 0): minutes are not capped at
                                                                                                                                                                // 59 and no hour part is produced.
                                                                                                                                                                int endTime = textDraft.endTime / 60;
                                                                                                                                                                int endTime2 = textDraft.endTime % 60;
                                                                                                                                                                String formatTime2 = p(endTime, endTime2);
                                                                                                                                                                addTextDialogBinding9.z.setText(formatTime2);
                                                                                                                                                                // Style entries are looked up by StyleKey. A null
                                                                                                                                                                // map or a missing key leaves the matching control
                                                                                                                                                                // at whatever value it already has. Each value is
                                                                                                                                                                // cast to the type its control needs (StyleValue,
                                                                                                                                                                // Integer or Float), so an entry stored with another
                                                                                                                                                                // type throws ClassCastException here, part way
                                                                                                                                                                // through restoration.
                                                                                                                                                                LinkedHashMap linkedHashMap = textLayerHolder.styles;
                                                                                                                                                                StyleValue styleValue = (StyleValue) (linkedHashMap != null ? linkedHashMap.get(TextLayerHolder.StyleKey.BORDER) : null);
                                                                                                                                                                // The border entry drives two controls: the
                                                                                                                                                                // selection in the border palette and binding.r's
                                                                                                                                                                // progress. The radius is applied even when the
                                                                                                                                                                // color is not in the palette.
                                                                                                                                                                if (styleValue != null) {
                                                                                                                                                                    ColorPickerAdapter colorPickerAdapter = (ColorPickerAdapter) lazyHolder.getValue();
                                                                                                                                                                    int i2 = styleValue.color;
                                                                                                                                                                    // Finds the stored color among the palette's colors.
                                                                                                                                                                    // A color that is not in the palette gives -1, and
                                                                                                                                                                    // then neither the selection nor the scroll below
                                                                                                                                                                    // happens.
                                                                                                                                                                    int indexOf = colorPickerAdapter.colors.indexOf(i2);
                                                                                                                                                                    if (indexOf != -1) {
                                                                                                                                                                        // Writes the selection straight into the adapter's
                                                                                                                                                                        // selectedIndex and notifies the selected row. The
                                                                                                                                                                        // adapter is only set on binding.m later in this
                                                                                                                                                                        // method, so what the list shows then comes from the
                                                                                                                                                                        // stored index, not from these notifications.
                                                                                                                                                                        colorPickerAdapter.selectedIndex = indexOf;
                                                                                                                                                                        RecyclerView.Adapter observable = colorPickerAdapter;
                                                                                                                                                                        observable.notifyItemRangeChanged(indexOf, 1, null);
                                                                                                                                                                        observable.notifyItemRangeChanged(indexOf, 1, null);
                                                                                                                                                                    }
                                                                                                                                                                    // Only a color found in the palette is scrolled to.
                                                                                                                                                                    // binding.m is the list that later receives the
                                                                                                                                                                    // adapter from this same holder.
                                                                                                                                                                    if (indexOf != -1) {
                                                                                                                                                                        AddTextDialogBinding addTextDialogBinding10 = this.binding;
                                                                                                                                                                        if (addTextDialogBinding10 != null) {
                                                                                                                                                                            addTextDialogBinding10.m.scrollToPosition(indexOf);
                                                                                                                                                                        } else {
                                                                                                                                                                            // binding was assigned at the top of this method, so
                                                                                                                                                                            // in practice none of these throws fires during
                                                                                                                                                                            // onViewCreated. They repeat the null check made on
                                                                                                                                                                            // every binding access in this class.
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                    AddTextDialogBinding addTextDialogBinding11 = this.binding;
                                                                                                                                                                    if (addTextDialogBinding11 != null) {
                                                                                                                                                                        // The radius is a float in the StyleValue but
                                                                                                                                                                        // binding.r takes an int, so the cast drops the
                                                                                                                                                                        // fraction: a stored 12.7 shows as 12.
                                                                                                                                                                        addTextDialogBinding11.r.setProgress((int) styleValue.radius);
                                                                                                                                                                    } else {
                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                                if (linkedHashMap != null) {
                                                                                                                                                                    // The text color is stored as a plain Integer,
                                                                                                                                                                    // unlike the border, which is a StyleValue with its
                                                                                                                                                                    // own color field. The same find, select and scroll
                                                                                                                                                                    // steps then run against the text palette and
                                                                                                                                                                    // binding.n.
                                                                                                                                                                    Object obj = linkedHashMap.get(TextLayerHolder.StyleKey.TEXT_COLOR);
                                                                                                                                                                    if (obj != null) {
                                                                                                                                                                        ColorPickerAdapter colorPickerAdapter2 = (ColorPickerAdapter) lazyHolder2.getValue();
                                                                                                                                                                        int intValue = ((Integer) obj).intValue();
                                                                                                                                                                        // As with the border, a text color missing from this
                                                                                                                                                                        // palette leaves the selection and scroll position
                                                                                                                                                                        // untouched rather than failing.
                                                                                                                                                                        int indexOf2 = colorPickerAdapter2.colors.indexOf(intValue);
                                                                                                                                                                        if (indexOf2 != -1) {
                                                                                                                                                                            colorPickerAdapter2.selectedIndex = indexOf2;
                                                                                                                                                                            RecyclerView.Adapter observable2 = colorPickerAdapter2;
                                                                                                                                                                            observable2.notifyItemRangeChanged(indexOf2, 1, null);
                                                                                                                                                                            observable2.notifyItemRangeChanged(indexOf2, 1, null);
                                                                                                                                                                        }
                                                                                                                                                                        if (indexOf2 != -1) {
                                                                                                                                                                            AddTextDialogBinding addTextDialogBinding12 = this.binding;
                                                                                                                                                                            if (addTextDialogBinding12 != null) {
                                                                                                                                                                                // Brings the preselected text color into view in
                                                                                                                                                                                // binding.n, the list that is later given this
                                                                                                                                                                                // palette adapter.
                                                                                                                                                                                addTextDialogBinding12.n.scrollToPosition(indexOf2);
                                                                                                                                                                            } else {
                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                throw null;
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                                if (linkedHashMap != null) {
                                                                                                                                                                    Object obj2 = linkedHashMap.get(TextLayerHolder.StyleKey.TEXT_OPACITY);
                                                                                                                                                                    if (obj2 != null) {
                                                                                                                                                                        AddTextDialogBinding addTextDialogBinding13 = this.binding;
                                                                                                                                                                        if (addTextDialogBinding13 != null) {
                                                                                                                                                                            // The text opacity entry is an Integer and is copied
                                                                                                                                                                            // into binding.v unchanged. No seek listener is
                                                                                                                                                                            // attached to binding.v yet, so this does not reach
                                                                                                                                                                            // TextOpacityListener.
                                                                                                                                                                            addTextDialogBinding13.v.setProgress(((Integer) obj2).intValue());
                                                                                                                                                                        } else {
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                                if (linkedHashMap != null) {
                                                                                                                                                                    Object obj3 = linkedHashMap.get(TextLayerHolder.StyleKey.BACKGROUND_OPACITY);
                                                                                                                                                                    if (obj3 != null) {
                                                                                                                                                                        AddTextDialogBinding addTextDialogBinding14 = this.binding;
                                                                                                                                                                        if (addTextDialogBinding14 != null) {
                                                                                                                                                                            // The background opacity is restored into binding.q
                                                                                                                                                                            // the same way, also before
                                                                                                                                                                            // BackgroundOpacityListener is installed on it.
                                                                                                                                                                            addTextDialogBinding14.q.setProgress(((Integer) obj3).intValue());
                                                                                                                                                                        } else {
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                                if (linkedHashMap != null) {
                                                                                                                                                                    Object obj4 = linkedHashMap.get(TextLayerHolder.StyleKey.SIZE);
                                                                                                                                                                    if (obj4 != null) {
                                                                                                                                                                        AddTextDialogBinding addTextDialogBinding15 = this.binding;
                                                                                                                                                                        if (addTextDialogBinding15 != null) {
                                                                                                                                                                            // SIZE is the only entry stored as a Float, matching
                                                                                                                                                                            // the float progress of binding.s. When nothing is
                                                                                                                                                                            // restored, the defaults branch reads that same
                                                                                                                                                                            // float back to size the input text.
                                                                                                                                                                            addTextDialogBinding15.s.setProgress(((Float) obj4).floatValue());
                                                                                                                                                                        } else {
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                                if (linkedHashMap != null) {
                                                                                                                                                                    Object obj5 = linkedHashMap.get(TextLayerHolder.StyleKey.TEXT_HEIGHT_PADDING);
                                                                                                                                                                    if (obj5 != null) {
                                                                                                                                                                        AddTextDialogBinding addTextDialogBinding16 = this.binding;
                                                                                                                                                                        if (addTextDialogBinding16 != null) {
                                                                                                                                                                            // The height padding entry is an Integer copied into
                                                                                                                                                                            // binding.t before TextHeightPaddingListener is
                                                                                                                                                                            // attached.
                                                                                                                                                                            addTextDialogBinding16.t.setProgress(((Integer) obj5).intValue());
                                                                                                                                                                        } else {
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                                // The width padding key is kept in a local and
                                                                                                                                                                // looked up in two blocks that both write the same
                                                                                                                                                                // Integer into binding.u. The second block also sets
                                                                                                                                                                // the restored flag again, which was already set
                                                                                                                                                                // once the draft was found.
                                                                                                                                                                TextLayerHolder.StyleKey styleKey = TextLayerHolder.StyleKey.TEXT_WIDTH_PADDING;
                                                                                                                                                                if (linkedHashMap != null) {
                                                                                                                                                                    Object obj6 = linkedHashMap.get(styleKey);
                                                                                                                                                                    if (obj6 != null) {
                                                                                                                                                                        AddTextDialogBinding addTextDialogBinding17 = this.binding;
                                                                                                                                                                        if (addTextDialogBinding17 != null) {
                                                                                                                                                                            addTextDialogBinding17.u.setProgress(((Integer) obj6).intValue());
                                                                                                                                                                        } else {
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                                if (linkedHashMap != null) {
                                                                                                                                                                    Object obj7 = linkedHashMap.get(styleKey);
                                                                                                                                                                    if (obj7 != null) {
                                                                                                                                                                        AddTextDialogBinding addTextDialogBinding18 = this.binding;
                                                                                                                                                                        if (addTextDialogBinding18 != null) {
                                                                                                                                                                            addTextDialogBinding18.u.setProgress(((Integer) obj7).intValue());
                                                                                                                                                                            noValue = NoValue.INSTANCE;
                                                                                                                                                                        } else {
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        // The reference existed but its draft had already
                                                                                                                                        // been collected. This is treated like having no
                                                                                                                                        // draft at all, so the defaults below apply.
                                                                                                                                        noValue = null;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                // Nothing was restored: start with a fresh style and the full time range
                                                                                                                                if (noValue == null) {
                                                                                                                                    AddTextDialogBinding addTextDialogBinding19 = this.binding;
                                                                                                                                    if (addTextDialogBinding19 != null) {
                                                                                                                                        // The single-argument setTextSize uses scaled
                                                                                                                                        // pixels, so a float progress of 24.0 in binding.s
                                                                                                                                        // sizes the input text at 24 sp. With no draft, that
                                                                                                                                        // progress is still the layout's default value.
                                                                                                                                        addTextDialogBinding19.i.setTextSize(addTextDialogBinding19.s.getProgressFloat());
                                                                                                                                        // A new holder that is linked to no draft. Whatever
                                                                                                                                        // edits the style from here on starts from this
                                                                                                                                        // holder's own defaults.
                                                                                                                                        this.style = new TextLayerHolder();
                                                                                                                                        AddTextDialogBinding addTextDialogBinding20 = this.binding;
                                                                                                                                        if (addTextDialogBinding20 != null) {
                                                                                                                                            String formatTime3 = p(0, 0);
                                                                                                                                            // The start label shows p(0, 0), matching a range
                                                                                                                                            // that starts at zero.
                                                                                                                                            addTextDialogBinding20.A.setText(formatTime3);
                                                                                                                                            AddTextDialogBinding addTextDialogBinding21 = this.binding;
                                                                                                                                            if (addTextDialogBinding21 != null) {
                                                                                                                                                int intValue2 = ((Number) this.duration.getValue()).intValue();
                                                                                                                                                // Example: a duration of 95 gives 95 / 60 = 1 and 95
                                                                                                                                                // % 60 = 35, so the end label reads p(1, 35); a
                                                                                                                                                // missing duration argument gives p(0, 0).
                                                                                                                                                String formatTime4 = p(intValue2 / 60, intValue2 % 60);
                                                                                                                                                addTextDialogBinding21.z.setText(formatTime4);
                                                                                                                                            } else {
                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                // From here on, both the restored and the fresh path
                                                                                                                                // share the same wiring, done after every value is
                                                                                                                                // in place.
                                                                                                                                AddTextDialogBinding addTextDialogBinding23 = this.binding;
                                                                                                                                if (addTextDialogBinding23 != null) {
                                                                                                                                    ImageButton imageButton3 = addTextDialogBinding23.c;
                                                                                                                                    Intrinsics.checkNotNullExpressionValue(imageButton3, "binding.btnCloseText");
                                                                                                                                    // ViewClicks.setOnClick installs CloseClickAction on
                                                                                                                                    // binding.c. Like DoneClickAction below, it is built
                                                                                                                                    // around this fragment; the public close method is
                                                                                                                                    // available to such actions for dismissing the
                                                                                                                                    // sheet.
                                                                                                                                    ViewClicks.setOnClick(imageButton3, new CloseClickAction(this));

                                                                                                                                    AddTextDialogBinding addTextDialogBinding24 = this.binding;
                                                                                                                                    if (addTextDialogBinding24 != null) {
                                                                                                                                        ImageButton imageButton4 = addTextDialogBinding24.d;
                                                                                                                                        Intrinsics.checkNotNullExpressionValue(imageButton4, "binding.btnDoneText");
                                                                                                                                        // DoneClickAction on binding.d is also handed this
                                                                                                                                        // fragment. Through that reference it can reach
                                                                                                                                        // style, getDuration and close.
                                                                                                                                        ViewClicks.setOnClick(imageButton4, new DoneClickAction(this));

                                                                                                                                        AddTextDialogBinding addTextDialogBinding25 = this.binding;
                                                                                                                                        if (addTextDialogBinding25 != null) {
                                                                                                                                            // Four tap targets each get their own listener built
                                                                                                                                            // from the binding and this fragment. The two
                                                                                                                                            // TimeAdjustListener instances differ only in the
                                                                                                                                            // trailing 0 or 1 they are created with, and
                                                                                                                                            // ClickHandlerWithId is built with 1 between the
                                                                                                                                            // binding and the fragment.
                                                                                                                                            TimeAdjustListener timeAdjustListener = new TimeAdjustListener(addTextDialogBinding25, this, 0);
                                                                                                                                            addTextDialogBinding25.g.setOnClickListener(timeAdjustListener);
                                                                                                                                            ClickHandler clickHandler = new ClickHandler(addTextDialogBinding25, this);
                                                                                                                                            addTextDialogBinding25.h.setOnClickListener(clickHandler);
                                                                                                                                            ClickHandlerWithId clickHandlerWithId = new ClickHandlerWithId(addTextDialogBinding25, 1, this);
                                                                                                                                            addTextDialogBinding25.e.setOnClickListener(clickHandlerWithId);
                                                                                                                                            TimeAdjustListener timeAdjustListener2 = new TimeAdjustListener(addTextDialogBinding25, this, 1);
                                                                                                                                            addTextDialogBinding25.f.setOnClickListener(timeAdjustListener2);
                                                                                                                                            AddTextDialogBinding addTextDialogBinding26 = this.binding;
                                                                                                                                            if (addTextDialogBinding26 != null) {
                                                                                                                                                // The font and shadow adapters are taken from their
                                                                                                                                                // holders and set on binding.o and binding.p.
                                                                                                                                                // Neither gets a preselection from the draft.
                                                                                                                                                FontPickerAdapter fontPickerAdapter = (FontPickerAdapter) this.fontAdapter.getValue();
                                                                                                                                                RecyclerView recyclerView5 = addTextDialogBinding26.o;
                                                                                                                                                recyclerView5.setAdapter(fontPickerAdapter);
                                                                                                                                                ShadowColorAdapter shadowColorAdapter = (ShadowColorAdapter) this.shadowAdapter.getValue();
                                                                                                                                                RecyclerView recyclerView6 = addTextDialogBinding26.p;
                                                                                                                                                recyclerView6.setAdapter(shadowColorAdapter);
                                                                                                                                                // The two tab listeners are given only the binding,
                                                                                                                                                // while the seek listeners below are also handed
                                                                                                                                                // this fragment.
                                                                                                                                                FontTabListener fontTabListener = new FontTabListener(addTextDialogBinding26);
                                                                                                                                                addTextDialogBinding26.y.addOnTabSelectedListener(fontTabListener);
                                                                                                                                                FontSizeSeekListener fontSizeSeekListener = new FontSizeSeekListener(addTextDialogBinding26, this);
                                                                                                                                                // FontSizeSeekListener is installed on binding.s
                                                                                                                                                // only now. Its value was either restored from SIZE
                                                                                                                                                // or used above for the default text size, and
                                                                                                                                                // neither of those reached this listener.
                                                                                                                                                addTextDialogBinding26.s.setOnSeekChangeListener(fontSizeSeekListener);
                                                                                                                                                AddTextDialogBinding addTextDialogBinding27 = this.binding;
                                                                                                                                                if (addTextDialogBinding27 != null) {
                                                                                                                                                    // The palette adapters come from the same holders
                                                                                                                                                    // used during restoration, where the preselected
                                                                                                                                                    // index and scroll target were worked out. Setting
                                                                                                                                                    // them on the lists now lets that selection show on
                                                                                                                                                    // the first layout.
                                                                                                                                                    ColorPickerAdapter colorPickerAdapter3 = (ColorPickerAdapter) lazyHolder2.getValue();
                                                                                                                                                    RecyclerView recyclerView7 = addTextDialogBinding27.n;
                                                                                                                                                    recyclerView7.setAdapter(colorPickerAdapter3);
                                                                                                                                                    ColorPickerAdapter colorPickerAdapter4 = (ColorPickerAdapter) lazyHolder.getValue();
                                                                                                                                                    RecyclerView recyclerView8 = addTextDialogBinding27.m;
                                                                                                                                                    recyclerView8.setAdapter(colorPickerAdapter4);
                                                                                                                                                    BackgroundTabListener backgroundTabListener = new BackgroundTabListener(addTextDialogBinding27);
                                                                                                                                                    addTextDialogBinding27.x.addOnTabSelectedListener(backgroundTabListener);
                                                                                                                                                    // Each style seek bar gets its listener only after
                                                                                                                                                    // its restored value is already in place. Changing
                                                                                                                                                    // the order would route restoration through these
                                                                                                                                                    // listeners.
                                                                                                                                                    TextHeightPaddingListener textHeightPaddingListener = new TextHeightPaddingListener(addTextDialogBinding27, this);
                                                                                                                                                    addTextDialogBinding27.t.setOnSeekBarChangeListener(textHeightPaddingListener);
                                                                                                                                                    TextWidthPaddingListener textWidthPaddingListener = new TextWidthPaddingListener(addTextDialogBinding27, this);
                                                                                                                                                    addTextDialogBinding27.u.setOnSeekBarChangeListener(textWidthPaddingListener);
                                                                                                                                                    TextOpacityListener textOpacityListener = new TextOpacityListener(addTextDialogBinding27, this);
                                                                                                                                                    addTextDialogBinding27.v.setOnSeekBarChangeListener(textOpacityListener);
                                                                                                                                                    BackgroundOpacityListener backgroundOpacityListener = new BackgroundOpacityListener(addTextDialogBinding27, this);
                                                                                                                                                    addTextDialogBinding27.q.setOnSeekBarChangeListener(backgroundOpacityListener);
                                                                                                                                                    BorderRadiusListener borderRadiusListener = new BorderRadiusListener(addTextDialogBinding27, this);
                                                                                                                                                    addTextDialogBinding27.r.setOnSeekBarChangeListener(borderRadiusListener);
                                                                                                                                                    // Normal exit; every path that does not reach here
                                                                                                                                                    // ends in an exception.
                                                                                                                                                    return;
                                                                                                                                                }
                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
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
        // Reached only when a lookup returned null. getResourceName turns the failing id into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Hides the keyboard from the text input whenever the fragment stops, before the superclass
     * handles the stop. If binding was never set, UninitializedPropertyAccessException is thrown
     * before super.onStop is reached.
     */
    @Override
    public final void onStop() {
        AddTextDialogBinding addTextDialogBinding = this.binding;
        if (addTextDialogBinding != null) {
            EditText editText = addTextDialogBinding.i;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.etText");
            KeyboardUtils.hideKeyboard(editText);
            super.onStop();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The superclass builds the bottom sheet dialog. EditorSheetShowListener, handed this
        // fragment, is attached before the dialog is returned, so it is in place for the first
        // show and for each later one.
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        onCreateDialog.setOnShowListener(new EditorSheetShowListener(this));
        return onCreateDialog;
    }

    /**
     * Chooses what the sheet shows for the tapped tab. The font tab shows layFont, the background
     * tab layBackground and the timer tab layTimer, each hiding the other two. The keyboard tab
     * hides all three and opens the keyboard. The three panel tabs first hide the keyboard so it
     * does not cover the panel. An unknown id changes nothing.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        View view;
        Intrinsics.checkNotNullParameter(menuItem, "item");
        AddTextDialogBinding addTextDialogBinding;
        switch (menuItem.getItemId()) {
            case R.id.action_background:
                AddTextDialogBinding addTextDialogBinding2 = this.binding;
                if (addTextDialogBinding2 != null) {
                    EditText editText = addTextDialogBinding2.i;
                    Intrinsics.checkNotNullExpressionValue(editText, "binding.etText");
                    KeyboardUtils.hideKeyboard(editText);
                    AddTextDialogBinding addTextDialogBinding3 = this.binding;
                    if (addTextDialogBinding3 != null) {
                        View view2 = addTextDialogBinding3.k;
                        Intrinsics.checkNotNullExpressionValue(view2, "binding.layFont");
                        // 8 is View.GONE and 0 is View.VISIBLE, so hidden panels also give up
                        // their layout space to the visible one.
                        view2.setVisibility(8);
                        AddTextDialogBinding addTextDialogBinding4 = this.binding;
                        if (addTextDialogBinding4 != null) {
                            View view3 = addTextDialogBinding4.j;
                            Intrinsics.checkNotNullExpressionValue(view3, "binding.layBackground");
                            view3.setVisibility(0);
                            addTextDialogBinding = this.binding;
                            if (addTextDialogBinding != null) {
                                view = addTextDialogBinding.l;
                                Intrinsics.checkNotNullExpressionValue(view, "binding.layTimer");
                                view.setVisibility(8);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Leaves the switch for the shared true below, as the font and keyboard cases do.
                break;
            case R.id.action_font:
                AddTextDialogBinding addTextDialogBinding5 = this.binding;
                if (addTextDialogBinding5 != null) {
                    EditText editText2 = addTextDialogBinding5.i;
                    Intrinsics.checkNotNullExpressionValue(editText2, "binding.etText");
                    KeyboardUtils.hideKeyboard(editText2);
                    AddTextDialogBinding addTextDialogBinding6 = this.binding;
                    if (addTextDialogBinding6 != null) {
                        View view4 = addTextDialogBinding6.k;
                        Intrinsics.checkNotNullExpressionValue(view4, "binding.layFont");
                        view4.setVisibility(0);
                        AddTextDialogBinding addTextDialogBinding7 = this.binding;
                        if (addTextDialogBinding7 != null) {
                            View view5 = addTextDialogBinding7.j;
                            Intrinsics.checkNotNullExpressionValue(view5, "binding.layBackground");
                            view5.setVisibility(8);
                            addTextDialogBinding = this.binding;
                            if (addTextDialogBinding != null) {
                                view = addTextDialogBinding.l;
                                Intrinsics.checkNotNullExpressionValue(view, "binding.layTimer");
                                view.setVisibility(8);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            case R.id.action_keyboard:
                AddTextDialogBinding addTextDialogBinding8 = this.binding;
                if (addTextDialogBinding8 != null) {
                    EditText editText3 = addTextDialogBinding8.i;
                    Intrinsics.checkNotNullExpressionValue(editText3, "binding.etText");
                    // This is the one case that shows the keyboard. The three panels are hidden
                    // right after, so the input is the only editing surface left in view.
                    KeyboardUtils.showKeyboard(editText3);
                    AddTextDialogBinding addTextDialogBinding9 = this.binding;
                    if (addTextDialogBinding9 != null) {
                        View view6 = addTextDialogBinding9.k;
                        Intrinsics.checkNotNullExpressionValue(view6, "binding.layFont");
                        view6.setVisibility(8);
                        AddTextDialogBinding addTextDialogBinding10 = this.binding;
                        if (addTextDialogBinding10 != null) {
                            View view7 = addTextDialogBinding10.j;
                            Intrinsics.checkNotNullExpressionValue(view7, "binding.layBackground");
                            view7.setVisibility(8);
                            addTextDialogBinding = this.binding;
                            if (addTextDialogBinding != null) {
                                view = addTextDialogBinding.l;
                                Intrinsics.checkNotNullExpressionValue(view, "binding.layTimer");
                                view.setVisibility(8);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            case R.id.action_timer:
                AddTextDialogBinding addTextDialogBinding11 = this.binding;
                if (addTextDialogBinding11 != null) {
                    EditText editText4 = addTextDialogBinding11.i;
                    Intrinsics.checkNotNullExpressionValue(editText4, "binding.etText");
                    // The timer tab hides the keyboard like the other panel tabs, then shows
                    // layTimer with the range control.
                    KeyboardUtils.hideKeyboard(editText4);
                    AddTextDialogBinding addTextDialogBinding12 = this.binding;
                    if (addTextDialogBinding12 != null) {
                        View view8 = addTextDialogBinding12.k;
                        Intrinsics.checkNotNullExpressionValue(view8, "binding.layFont");
                        view8.setVisibility(8);
                        AddTextDialogBinding addTextDialogBinding13 = this.binding;
                        if (addTextDialogBinding13 != null) {
                            View view9 = addTextDialogBinding13.j;
                            Intrinsics.checkNotNullExpressionValue(view9, "binding.layBackground");
                            view9.setVisibility(8);
                            AddTextDialogBinding addTextDialogBinding14 = this.binding;
                            if (addTextDialogBinding14 != null) {
                                View view10 = addTextDialogBinding14.l;
                                Intrinsics.checkNotNullExpressionValue(view10, "binding.layTimer");
                                view10.setVisibility(0);
                                // The timer case returns here directly; the other cases break out
                                // to the shared return below.
                                return true;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
        // Returning true for every id, including unknown ones, tells the bar to mark the tapped
        // item as selected.
        return true;
    }

    /**
     * Start of a drag needs no handling, because the labels follow each value change in
     * onValueChanged instead.
     */
    @Override
    public final void onStartedSeeking() {
    }

    /**
     * End of a drag is ignored too; the last onValueChanged has already updated the labels.
     */
    @Override
    public final void onStoppedSeeking() {
    }

    /**
     * Reads the duration argument the same way onViewCreated does, so it throws the same
     * NullPointerException when the fragment has no arguments and returns 0 when the key is
     * absent.
     */
    public final int getDuration() {
        return ((Number) this.duration.getValue()).intValue();
    }

    /**
     * Receives the two thumb values from the range control during a drag. They go straight to
     * updateTimeLabels, so binding.A follows the start thumb and binding.z the end thumb.
     */
    @Override
    public final void onValueChanged(int startTime, int endTime) {
        updateTimeLabels(startTime, endTime);
    }


    /**
     * Writes both labels, each split into minutes and seconds by p. For example, 75 and 200 give
     * p(1, 15) and p(3, 20). It is public, so any code holding this fragment can call it, but
     * binding must already be set.
     */
    public final void updateTimeLabels(int startTime, int endTime) {
        AddTextDialogBinding addTextDialogBinding = this.binding;
        if (addTextDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The start value is converted and shown before the end value. A null binding throws
        // before either label changes.
        addTextDialogBinding.A.setText(p(startTime / 60, startTime % 60));

        AddTextDialogBinding addTextDialogBinding2 = this.binding;
        if (addTextDialogBinding2 != null) {
            addTextDialogBinding2.z.setText(p(endTime / 60, endTime % 60));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Clears the static draft reference before the superclass finishes the dismissal. A dialog
     * opened later without setting the reference then starts from defaults instead of reloading
     * this draft.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        instance = null;
        super.onDismiss(dialogInterface);
    }

    /**
     * Public wrapper around dismiss(). That dismisses the dialog, so onDismiss runs and the static
     * draft reference is cleared.
     */
    public final void close() {
        dismiss();
    }

    /**
     * Formats a minutes-and-seconds pair through the string resource music_length_2, which
     * receives the two ints as its format arguments; padding and separators are up to that
     * resource. It reads the fragment's resources, so calling it while the fragment is not
     * attached throws IllegalStateException.
     */
    public final String p(int minutes, int seconds) {
        return getString(R.string.music_length_2, minutes, seconds);
    }
}
