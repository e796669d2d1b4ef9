// Stand-in: the PhotoEditor fork's PhotoEditorViewState: the graphics on the canvas and the selected one
package pd;

import java.util.ArrayList;
import java.util.List;
import layer.LayerGraphic;

public class ViewState {
    public final List<LayerGraphic> graphics = new ArrayList<>();
    public LayerGraphic selected;

    public void select(LayerGraphic graphic) {
        clearSelection();
        selected = graphic;
        graphic.select();
    }

    public void clearSelection() {
        for (LayerGraphic g : graphics) {
            g.release();
        }
        selected = null;
    }
}
