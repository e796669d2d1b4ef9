// Stand-in: the PhotoEditor fork's PhotoEditor.Builder, over the served ja.burhanrashid52.photoeditor.PhotoEditorView
package pd;

import android.content.Context;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class k_2 {
    public final Context context;
    public final PhotoEditorView photoEditorView;
    /** Text graphics can be pinch-scaled. */
    public boolean e;
    /** Clip the source image. */
    public boolean f;

    public k_2(Context context, PhotoEditorView photoEditorView) {
        this.context = context;
        this.photoEditorView = photoEditorView;
    }
}
