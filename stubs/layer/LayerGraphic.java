// Stand-in: the PhotoEditor fork's Graphic (a view placed on the served PhotoEditorView, with a time range in seconds)
package layer;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import pd.LayerType;

public class LayerGraphic {
    public int startTime = -1;
    public int endTime = -1;
    protected final ViewGroup parent;
    protected final View rootView;
    protected final LayerType type;

    public LayerGraphic(ViewGroup parent, View rootView, LayerType type) {
        this.parent = parent;
        this.rootView = rootView;
        this.type = type;
    }

    /** Shows the selection frame around the graphic. */
    public void select() {
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(2, Color.WHITE);
        rootView.setBackground(frame);
    }

    /** Clears the selection frame. */
    public void release() {
        rootView.setBackground(null);
    }

    /** Takes the graphic off the canvas. */
    public void remove() {
        parent.removeView(rootView);
    }

    public View getD() { return rootView; }
    public View getRootView() { return rootView; }
    public View getView() { return rootView; }
    public int getE() { return startTime; }
    public int getF() { return endTime; }
    public int getStartSeconds() { return startTime; }
    public int getEndSeconds() { return endTime; }
    public LayerType getType() { return type; }
    /** The text of a text layer, the file name of a sticker (subclasses override). */
    public String getText() { return null; }
    public int getWidth() { return rootView.getWidth(); }
    public int getHeight() { return rootView.getHeight(); }
}
