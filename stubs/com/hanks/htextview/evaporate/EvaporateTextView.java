// Stand-in: hanks HTextView's EvaporateTextView (not served): a TextView that fades in the text it is given
package com.hanks.htextview.evaporate;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EvaporateTextView extends AppCompatTextView {

    public EvaporateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** animateText: shows the new text with a short fade-in. */
    public void a(CharSequence text) {
        setText(text);
        setAlpha(0f);
        animate().alpha(1f).setDuration(300).start();
    }

    public void setCountDown(String text) {
        setText(text);
    }
}
