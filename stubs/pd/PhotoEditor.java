// Stand-in: the PhotoEditor fork's PhotoEditor (PhotoEditorImpl), over the served ja.burhanrashid52.photoeditor.PhotoEditorView
package pd;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import layer.LayerGraphic;

public class PhotoEditor {
    /** The fork's GraphicManager: holds the graphics and the listener told about them. */
    public static class GraphicManager {
        public OnPhotoEditorListener listener;
    }

    /** The fork's brush drawing state (its listener is set, never used by the app). */
    public static class BrushHolder {
        public OnPhotoEditorListener listener;
    }

    public OnPhotoEditorListener listener;
    public final GraphicManager graphicManager = new GraphicManager();
    public final BrushHolder brushHolder = new BrushHolder();
    public final PhotoEditorView photoEditorView;
    public final ImageView imageView;
    public final ViewState viewState = new ViewState();
    public final boolean pinchTextScalable;

    public PhotoEditor(PhotoEditorBuilder builder) {
        this.photoEditorView = builder.photoEditorView;
        this.imageView = builder.photoEditorView.getSource();
        this.pinchTextScalable = builder.pinchTextScalable;
    }

    /** Puts a graphic in the centre of the canvas and records it. */
    public void addGraphic(LayerGraphic graphic) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        photoEditorView.addView(graphic.getRootView(), params);
        viewState.graphics.add(graphic);
    }
}
