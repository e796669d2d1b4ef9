// Stand-in: the PhotoEditor fork's TextStyleBuilder (with the app's style keys; the fork is not served).
// Holds a text layer's styles and applies every one of them to a TextView.
package app.text;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import java.util.LinkedHashMap;

import textstyle.ShadowStyle;

public class TextLayerHolder {

    public enum StyleKey {
        BACKGROUND_OPACITY, BORDER, SIZE, TEXT_COLOR, TEXT_HEIGHT_PADDING, TEXT_OPACITY, TEXT_WIDTH_PADDING, FONT_FAMILY, SHADOW
    }

    public final LinkedHashMap<StyleKey, Object> styles = new LinkedHashMap<>();
    public final LinkedHashMap<StyleKey, Object> values = styles;

    public void bindEditText(EditText editText) {
        applyTo(editText);
    }

    // SIZE in sp (Float); TEXT_COLOR a colour resource id; the opacities 0-255; paddings and BORDER radius in px.
    public void applyTo(TextView view) {
        Context context = view.getContext();
        Object size = styles.get(StyleKey.SIZE);
        if (size != null) {
            view.setTextSize((Float) size);
        }
        Object color = styles.get(StyleKey.TEXT_COLOR);
        Object alpha = styles.get(StyleKey.TEXT_OPACITY);
        if (color != null || alpha != null) {
            int textColor = color != null ? ContextCompat.getColor(context, (Integer) color) : view.getCurrentTextColor();
            view.setTextColor(alpha != null ? ColorUtils.setAlphaComponent(textColor, (Integer) alpha) : textColor);
        }
        StyleValue border = (StyleValue) styles.get(StyleKey.BORDER);
        if (border != null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(ContextCompat.getColor(context, border.color));
            background.setCornerRadius(border.radius);
            Object backgroundAlpha = styles.get(StyleKey.BACKGROUND_OPACITY);
            if (backgroundAlpha != null) {
                background.setAlpha((Integer) backgroundAlpha);
            }
            view.setBackground(background);
        }
        Object width = styles.get(StyleKey.TEXT_WIDTH_PADDING);
        Object height = styles.get(StyleKey.TEXT_HEIGHT_PADDING);
        if (width != null || height != null) {
            int horizontal = width != null ? (Integer) width : view.getPaddingLeft();
            int vertical = height != null ? (Integer) height : view.getPaddingTop();
            view.setPadding(horizontal, vertical, horizontal, vertical);
        }
        Object typeface = styles.get(StyleKey.FONT_FAMILY);
        if (typeface != null) {
            view.setTypeface((Typeface) typeface);
        }
        ShadowStyle shadow = (ShadowStyle) styles.get(StyleKey.SHADOW);
        if (shadow != null) {
            shadow.applyTo(view);
        }
    }
}
