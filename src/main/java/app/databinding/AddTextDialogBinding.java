/*
 * View binding for the add-text sheet that keeps its views under two sets of names: one-letter
 * fields in constructor order, and named fields for the lists and sliders. The constructor passes
 * the text field up to AddTextBinding, so code holding only that base type still reaches etText.
 * getRoot returns the root layout held in a.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.innovattic.rangeseekbar.RangeSeekBar;
import com.warkiz.widget.IndicatorSeekBar;

import databinding.AddTextBinding;

// View binding of fragment_add_text_dialog: the sheet reads the one-letter fields, its listeners the id names.
public final class AddTextDialogBinding extends AddTextBinding implements ViewBinding {
    /**
     * a through l take the constructor's first twelve view arguments in order, from the root down
     * to the timer layout.
     */
    public final ConstraintLayout a;
    public final BottomNavigationView b;
    public final ImageButton c;
    public final ImageButton d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final EditText i;
    public final ConstraintLayout j;
    public final ConstraintLayout k;
    public final ConstraintLayout l;
    /**
     * m through w are the same objects as the named fields further down; the constructor writes
     * both with chained assignments.
     */
    public final RecyclerView m;
    public final RecyclerView n;
    public final RecyclerView o;
    public final RecyclerView p;
    public final SeekBar q;
    public final SeekBar r;
    public final IndicatorSeekBar s;
    public final SeekBar t;
    public final SeekBar u;
    public final SeekBar v;
    public final RangeSeekBar w;
    /**
     * x through A hold the two option tab rows and the hide and show time labels, which have no
     * named twin.
     */
    public final TabLayout x;
    public final TabLayout y;
    public final TextView z;
    public final TextView A;

    public final RecyclerView rvTextBgColor;
    public final RecyclerView rvTextColor;
    public final RecyclerView rvTextFont;
    public final RecyclerView rvTextShadow;
    public final SeekBar seekBgOpacity;
    public final SeekBar seekBgRadius;
    public final IndicatorSeekBar seekFontSize;
    public final SeekBar seekPaddingHeight;
    public final SeekBar seekPaddingWidth;
    public final SeekBar seekTextOpacity;
    /**
     * Alias of w, taken from the seekTimeSelector argument; the end-time click handler moves its
     * max thumb through this name.
     */
    public final RangeSeekBar rangeSeekBar;

    public AddTextDialogBinding(ConstraintLayout root, BottomNavigationView bottomNavigationView, ImageButton btnCloseText,
            ImageButton btnDoneText, ImageView btnHideTimeDecrement, ImageView btnHideTimeIncrement,
            ImageView btnShowTimeDecrement, ImageView btnShowTimeIncrement, EditText etText, ConstraintLayout layBackground,
            ConstraintLayout layFont, ConstraintLayout layTimer, RecyclerView rvTextBgColor, RecyclerView rvTextColor,
            RecyclerView rvTextFont, RecyclerView rvTextShadow, SeekBar seekBgOpacity, SeekBar seekBgRadius,
            IndicatorSeekBar seekFontSize, SeekBar seekPaddingHeight, SeekBar seekPaddingWidth, SeekBar seekTextOpacity,
            RangeSeekBar seekTimeSelector, TabLayout tabBackgroundOptions, TabLayout tabFontOptions, TextView tvHideTime,
            TextView tvShowTime) {
        // Must come first in a Java constructor; it stores etText in the base class, so the same
        // EditText also sits in i.
        super(etText);
        a = root;
        b = bottomNavigationView;
        c = btnCloseText;
        d = btnDoneText;
        e = btnHideTimeDecrement;
        f = btnHideTimeIncrement;
        g = btnShowTimeDecrement;
        h = btnShowTimeIncrement;
        i = etText;
        j = layBackground;
        k = layFont;
        l = layTimer;
        // Chained assignment: the right side stores the named field and yields the same reference
        // for the letter field.
        m = this.rvTextBgColor = rvTextBgColor;
        n = this.rvTextColor = rvTextColor;
        o = this.rvTextFont = rvTextFont;
        p = this.rvTextShadow = rvTextShadow;
        q = this.seekBgOpacity = seekBgOpacity;
        r = this.seekBgRadius = seekBgRadius;
        s = this.seekFontSize = seekFontSize;
        t = this.seekPaddingHeight = seekPaddingHeight;
        u = this.seekPaddingWidth = seekPaddingWidth;
        v = this.seekTextOpacity = seekTextOpacity;
        w = this.rangeSeekBar = seekTimeSelector;
        x = tabBackgroundOptions;
        y = tabFontOptions;
        z = tvHideTime;
        A = tvShowTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return a;
    }
}
