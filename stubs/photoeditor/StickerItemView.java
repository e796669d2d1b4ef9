// Stand-in: the PhotoEditor fork's Sticker graphic (an image on the canvas, the library's view_photo_editor_image frame without its close button)
package photoeditor;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.R;
import layer.LayerGraphic;
import pd.LayerType;
import pd.ViewState;
import pd.OnPhotoEditorListener;

public class StickerItemView extends LayerGraphic {
    private final ImageView imageView;
    private String name;
    private int duration;

    public StickerItemView(PhotoEditorView parent, StickerPanel panel, ViewState viewState, Object stickerData, OnPhotoEditorListener listener) {
        super(parent, LayoutInflater.from(parent.getContext()).inflate(R.layout.view_photo_editor_image, parent, false), LayerType.IMAGE);
        rootView.findViewById(R.id.imgPhotoEditorClose).setVisibility(View.GONE);
        rootView.findViewById(R.id.frmBorder).setBackground(null);
        imageView = rootView.findViewById(R.id.imgPhotoEditorImage);
        panel.attach(this);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDuration() {
        return duration;
    }

    /** The video length in seconds; a new sticker shows over all of it. */
    public void setDuration(int duration) {
        this.duration = duration;
        if (startTime == -1 && endTime == -1) {
            startTime = 0;
            endTime = duration;
        }
    }

    @Override
    public String getText() {
        return name;
    }
}
