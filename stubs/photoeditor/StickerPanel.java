// Stand-in: the PhotoEditor fork's MultiTouchListener (no delete view): drag, pinch-scale, rotate; a tap selects the graphic and tells the listener
package photoeditor;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import layer.LayerGraphic;
import pd.ViewState;
import pd.OnPhotoEditorListener;

public class StickerPanel implements View.OnTouchListener {
    private final PhotoEditorView parent;
    private final ImageView source;
    private final boolean pinchScalable;
    private final OnPhotoEditorListener listener;
    private final ViewState viewState;
    private LayerGraphic graphic;
    private float downX, downY, lastX, lastY, startSpan, startAngle, startScale, startRotation;
    private boolean moved;

    public StickerPanel(PhotoEditorView parent, ImageView source, boolean pinchScalable, OnPhotoEditorListener listener, ViewState viewState) {
        this.parent = parent;
        this.source = source;
        this.pinchScalable = pinchScalable;
        this.listener = listener;
        this.viewState = viewState;
    }

    /** Attaches the panel to the graphic's view. */
    public void attach(LayerGraphic graphic) {
        this.graphic = graphic;
        graphic.getRootView().setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            // Unlike PhotoEditor's MultiTouchListener, a press here does not bring the view to the
            // front or report a start of change to the listener. Only the stop on release reaches
            // the listener.
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                moved = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (pinchScalable && event.getPointerCount() == 2) {
                    startSpan = span(event);
                    startAngle = angle(event);
                    startScale = view.getScaleX();
                    startRotation = view.getRotation();
                }
                moved = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 2 && pinchScalable && startSpan > 0) {
                    // The scale is not clamped here. PhotoEditor's MultiTouchListener keeps it
                    // between 0.5 and 10.
                    float scale = startScale * span(event) / startSpan;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    view.setRotation(startRotation + angle(event) - startAngle);
                } else if (event.getPointerCount() == 1) {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                    if (Math.abs(lastX - downX) > slop || Math.abs(lastY - downY) > slop) {
                        moved = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved && graphic != null) {
                    viewState.select(graphic);
                    if (listener != null) listener.onGraphicSelected(graphic);
                }
                if (listener != null) listener.onStopViewChangeListener();
                startSpan = 0;
                break;
            default:
                break;
        }
        return true;
    }

    private static float span(MotionEvent e) {
        return (float) Math.hypot(e.getX(1) - e.getX(0), e.getY(1) - e.getY(0));
    }

    private static float angle(MotionEvent e) {
        return (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
    }
}
