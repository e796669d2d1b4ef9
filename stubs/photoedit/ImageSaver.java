// Stand-in: the PhotoEditor fork's PhotoSaverTask: draws the PhotoEditorView (selection frames cleared) into a PNG file
package photoedit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import java.io.FileOutputStream;
import java.io.IOException;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import pd.ViewState;

public class ImageSaver {
    private final PhotoEditorView view;
    private final ViewState viewState;

    public ImageSaver(PhotoEditorView view, ViewState viewState) {
        this.view = view;
        this.viewState = viewState;
    }

    public void save(String path) throws IOException {
        viewState.clearSelection();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
