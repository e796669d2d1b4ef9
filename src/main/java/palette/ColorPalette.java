package palette;

import java.util.Arrays;
import java.util.List;

import dorverel.facescanner.timewarpfilter.R;

// The colours offered for text, background and shadow: colour resource ids.
public final class ColorPalette {
    public static final List<Integer> colors = Arrays.asList(R.color.white, R.color.black, R.color.palette_red,
            R.color.palette_pink, R.color.palette_purple, R.color.palette_blue, R.color.palette_cyan,
            R.color.palette_green, R.color.palette_yellow, R.color.palette_orange, R.color.palette_brown,
            R.color.palette_grey);
}
