// Stand-in: the PhotoEditor fork's PhotoEditor (PhotoEditorImpl), over the served ja.burhanrashid52.photoeditor.PhotoEditorView
package pd;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import layer.LayerGraphic;
import photoeditor.StickerItemView;

public class n_2 {
    /** The fork's GraphicManager: holds the graphics and the listener told about them. */
    public static class GraphicManager {
        public j_2 d;
    }

    /** The fork's brush drawing state (its listener is set, never used by the app). */
    public static class BrushHolder {
        public j_2 b;
    }

    public j_2 g;
    public final GraphicManager i = new GraphicManager();
    public final BrushHolder e = new BrushHolder();
    public final PhotoEditorView photoEditorView;
    public final ImageView imageView;
    public final ViewState viewState = new ViewState();
    public final GraphicManager stickerData = i;
    public final ViewState saveHelper = viewState;
    public final boolean pinchTextScalable;

    public n_2(k_2 builder) {
        this.photoEditorView = builder.photoEditorView;
        this.imageView = builder.photoEditorView.getSource();
        this.pinchTextScalable = builder.e;
    }

    public j_2 getListener() {
        return g;
    }

    /** Puts a graphic in the centre of the canvas and records it. */
    public void addGraphic(LayerGraphic graphic) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        photoEditorView.addView(graphic.getRootView(), params);
        viewState.graphics.add(graphic);
    }

    public void addSticker(StickerItemView sticker) {
        addGraphic(sticker);
    }
}
