// Stand-in: belka ToggleSwitch (JitPack-only, not served): two labels side by side, the checked one highlighted
package belka.us.androidtoggleswitch.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ToggleSwitch extends LinearLayout {

    public interface OnToggleSwitchChangeListener {
        void onToggleSwitchChangeListener(int position, boolean isChecked);
    }

    private final TextView[] labels = new TextView[2];
    private int checkedPosition = 0;
    private OnToggleSwitchChangeListener listener;

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        CharSequence[] texts = new CharSequence[2];
        // Only textToggleLeft and textToggleRight are read here. The library also takes colour and
        // width attributes such as activeBgColor and toggleWidth, which this stub ignores in
        // favour of the fixed colours in paint.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int side = "textToggleLeft".equals(name) ? 0 : "textToggleRight".equals(name) ? 1 : -1;
            if (side >= 0) {
                int res = attrs.getAttributeResourceValue(i, 0);
                texts[side] = res != 0 ? context.getText(res) : attrs.getAttributeValue(i);
            }
        }
        for (int i = 0; i < 2; i++) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setPadding(32, 16, 32, 16);
            label.setText(texts[i]);
            final int position = i;
            label.setOnClickListener(v -> setCheckedTogglePosition(position));
            labels[i] = label;
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        paint();
    }

    public void setOnToggleSwitchChangeListener(OnToggleSwitchChangeListener listener) {
        this.listener = listener;
    }

    public int getCheckedTogglePosition() {
        return checkedPosition;
    }

    public void setCheckedTogglePosition(int position) {
        if (position == checkedPosition) {
            return;
        }
        checkedPosition = position;
        paint();
        if (listener != null) {
            listener.onToggleSwitchChangeListener(position, true);
        }
    }

    private void paint() {
        for (int i = 0; i < 2; i++) {
            labels[i].setBackgroundColor(i == checkedPosition ? Color.LTGRAY : Color.TRANSPARENT);
            labels[i].setTextColor(i == checkedPosition ? Color.BLACK : Color.GRAY);
        }
    }
}
