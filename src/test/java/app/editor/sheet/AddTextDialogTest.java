package app.editor.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import app.databinding.AddTextDialogBinding;
import app.editor.adapter.ColorPickerAdapter;
import app.text.StyleValue;
import app.text.TextLayerHolder;
import app.text.TextLayerHolder.StyleKey;
import dorverel.facescanner.timewarpfilter.R;
import layer.TextDraft;
import textstyle.ShadowStyle;

@RunWith(RobolectricTestRunner.class)
public class AddTextDialogTest {
    private final List<Object[]> applied = new ArrayList<>();

    @After
    public void forgetLayer() {
        AddTextDialog.instance = null;
    }

    // Opened as VideoEditorActivity (new text) and LayerItemClickListener (edit) open it.
    private AddTextDialog open(int duration) {
        SheetHost host = Robolectric.buildActivity(SheetHost.class).setup().get();
        AddTextDialog sheet = new AddTextDialog();
        sheet.callback = (text, style, start, end) -> applied.add(new Object[] {text, style, start, end});
        Bundle args = new Bundle();
        args.putInt("duration", duration);
        sheet.setArguments(args);
        sheet.show(host.getSupportFragmentManager(), "");
        idle();
        return sheet;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    private static void slide(SeekBar bar, int progress) {
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    private static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int color(int res) {
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), res);
    }

    @Test
    public void addsAStyledTextWithItsRange() {
        AddTextDialog sheet = open(90);
        AddTextDialogBinding b = sheet.binding;
        assertEquals("00:00", b.A.getText().toString());
        assertEquals("01:30", b.z.getText().toString());
        b.etText.setText("Hello");
        b.b.setSelectedItemId(R.id.action_font);
        assertEquals(View.VISIBLE, b.k.getVisibility());
        slide(b.seekFontSize, 40);
        assertEquals(40f * b.etText.getResources().getDisplayMetrics().scaledDensity, b.etText.getTextSize(), 0.01f);
        TextView font = (TextView) item(b.rvTextFont, 4);
        tap(font);
        assertSame(font.getTypeface(), b.etText.getTypeface());
        tap(item(b.rvTextShadow, 2));
        assertEquals(color(R.color.palette_red), b.etText.getShadowColor());
        b.b.setSelectedItemId(R.id.action_background);
        tap(item(b.rvTextColor, 5));
        slide(b.seekTextOpacity, 128);
        assertEquals(ColorUtils.setAlphaComponent(color(R.color.palette_blue), 128), b.etText.getCurrentTextColor());
        ColorPickerAdapter backgrounds = (ColorPickerAdapter) b.rvTextBgColor.getAdapter();
        assertEquals(android.R.color.transparent, (int) backgrounds.colors.get(0));
        tap(item(b.rvTextBgColor, 3));
        slide(b.seekBgOpacity, 100);
        slide(b.seekBgRadius, 12);
        slide(b.seekPaddingWidth, 9);
        slide(b.seekPaddingHeight, 7);
        GradientDrawable background = (GradientDrawable) b.etText.getBackground();
        assertEquals(color(R.color.palette_red), background.getColor().getDefaultColor());
        assertEquals(12f, background.getCornerRadius(), 0f);
        assertEquals(100, background.getAlpha());
        assertEquals(9, b.etText.getPaddingLeft());
        assertEquals(7, b.etText.getPaddingTop());
        b.b.setSelectedItemId(R.id.action_timer);
        b.h.performClick();
        b.e.performClick();
        tap(b.d);
        assertEquals(1, applied.size());
        assertEquals("Hello", applied.get(0)[0]);
        assertSame(sheet.style, applied.get(0)[1]);
        assertEquals(1, applied.get(0)[2]);
        assertEquals(89, applied.get(0)[3]);
        assertFalse(sheet.isAdded());
    }

    @Test
    public void emptyTextAddsNothing() {
        AddTextDialog sheet = open(30);
        tap(sheet.binding.d);
        assertEquals(sheet.getString(R.string.empty_text), ShadowToast.getTextOfLatestToast());
        assertTrue(applied.isEmpty());
        assertTrue(sheet.isAdded());
        tap(sheet.binding.c);
        assertTrue(applied.isEmpty());
        assertFalse(sheet.isAdded());
    }

    @Test
    public void stepButtonsStayInsideTheVideoAndKeepStartBeforeEnd() {
        AddTextDialogBinding b = open(3).binding;
        b.g.performClick();
        for (int i = 0; i < 5; i++) {
            b.e.performClick();
        }
        assertEquals(0, b.rangeSeekBar.getMinThumbValue());
        assertEquals(1, b.rangeSeekBar.getMaxThumbValue());
        assertEquals("00:01", b.z.getText().toString());
        for (int i = 0; i < 5; i++) {
            b.f.performClick();
            b.h.performClick();
        }
        assertEquals(3, b.rangeSeekBar.getMaxThumbValue());
        assertEquals(3, b.rangeSeekBar.getMinThumbValue());
        assertEquals("00:03", b.A.getText().toString());
    }

    @Test
    public void editingRestoresTextRangeAndEveryStyle() {
        TextLayerHolder style = new TextLayerHolder();
        Typeface font = Typeface.MONOSPACE;
        StyleValue border = new StyleValue(R.color.palette_blue);
        border.radius = 12f;
        style.styles.put(StyleKey.SIZE, 30f);
        style.styles.put(StyleKey.TEXT_COLOR, R.color.palette_green);
        style.styles.put(StyleKey.TEXT_OPACITY, 200);
        style.styles.put(StyleKey.BORDER, border);
        style.styles.put(StyleKey.BACKGROUND_OPACITY, 90);
        style.styles.put(StyleKey.TEXT_HEIGHT_PADDING, 6);
        style.styles.put(StyleKey.FONT_FAMILY, font);
        style.styles.put(StyleKey.SHADOW, new ShadowStyle(R.color.palette_pink));
        TextDraft layer = new TextDraft(null, new TextView(RuntimeEnvironment.getApplication()));
        layer.layer = style;
        layer.text = "Old";
        layer.startTime = 5;
        layer.endTime = 65;
        AddTextDialog.instance = new WeakReference<>(layer);
        AddTextDialog sheet = open(90);
        AddTextDialogBinding b = sheet.binding;
        assertSame(style, sheet.style);
        assertEquals("Old", b.etText.getText().toString());
        assertEquals(5, b.rangeSeekBar.getMinThumbValue());
        assertEquals(65, b.rangeSeekBar.getMaxThumbValue());
        assertEquals("00:05", b.A.getText().toString());
        assertEquals("01:05", b.z.getText().toString());
        assertEquals(30, b.seekFontSize.getProgress());
        assertEquals(200, b.seekTextOpacity.getProgress());
        assertEquals(90, b.seekBgOpacity.getProgress());
        assertEquals(12, b.seekBgRadius.getProgress());
        assertEquals(6, b.seekPaddingHeight.getProgress());
        ColorPickerAdapter textColors = (ColorPickerAdapter) b.rvTextColor.getAdapter();
        ColorPickerAdapter backgrounds = (ColorPickerAdapter) b.rvTextBgColor.getAdapter();
        assertEquals(R.color.palette_green, (int) textColors.colors.get(textColors.selectedIndex));
        assertEquals(R.color.palette_blue, (int) backgrounds.colors.get(backgrounds.selectedIndex));
        assertEquals(30f * b.etText.getResources().getDisplayMetrics().scaledDensity, b.etText.getTextSize(), 0.01f);
        assertEquals(ColorUtils.setAlphaComponent(color(R.color.palette_green), 200), b.etText.getCurrentTextColor());
        assertSame(font, b.etText.getTypeface());
        assertEquals(color(R.color.palette_pink), b.etText.getShadowColor());
        assertEquals(6, b.etText.getPaddingTop());
        b.etText.setText("New");
        tap(b.d);
        assertEquals("New", applied.get(0)[0]);
        assertSame(style, applied.get(0)[1]);
        assertEquals(5, applied.get(0)[2]);
        assertEquals(65, applied.get(0)[3]);
        assertNull(AddTextDialog.instance);
    }
}
