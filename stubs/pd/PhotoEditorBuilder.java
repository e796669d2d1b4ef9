// Stand-in: the PhotoEditor fork's PhotoEditor.Builder, over the served ja.burhanrashid52.photoeditor.PhotoEditorView
package pd;

import android.content.Context;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class PhotoEditorBuilder {
    public final Context context;
    public final PhotoEditorView photoEditorView;
    /** Text graphics can be pinch-scaled. */
    public boolean pinchTextScalable;
    /** Clip the source image. */
    public boolean clipSourceImage;

    public PhotoEditorBuilder(Context context, PhotoEditorView photoEditorView) {
        this.context = context;
        this.photoEditorView = photoEditorView;
    }
}
