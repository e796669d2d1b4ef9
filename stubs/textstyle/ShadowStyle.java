// Stand-in: the PhotoEditor fork's TextShadow (the fork is not served): a shadow in a palette colour,
// drawn as the shadow list shows it.
package textstyle;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class ShadowStyle {
    public final int colorRes;
    public final float radius = 15f;
    public final float dx = 5f;
    public final float dy = 5f;

    public ShadowStyle(int colorRes) {
        this.colorRes = colorRes;
    }

    public void applyTo(TextView view) {
        view.setShadowLayer(radius, dx, dy, ContextCompat.getColor(view.getContext(), colorRes));
    }
}
