// Stand-in: the PhotoEditor fork's OnPhotoEditorListener (graphic tapped, view change stopped, and its no-argument callbacks)
package pd;

import layer.LayerGraphic;

public interface OnPhotoEditorListener {
    /** A graphic was tapped. */
    default void onGraphicSelected(LayerGraphic graphic) {}

    /** A drag / scale / rotate of a graphic stopped. */
    default void onStopViewChangeListener() {}

    default void B() {}
    default void B0() {}
    default void F0() {}
    default void I0() {}
    default void R() {}
    default void h() {}
    default void n() {}
    default void p() {}
    default void u() {}
}
