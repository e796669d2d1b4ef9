/*
 * Callback taking an id, a style holder and an index range.
 */
package app.editor.sheet;

import app.text.TextLayerHolder;

public interface OnStyleChangedListener {

    void onStyleApplied(String id, TextLayerHolder textStyleBuilder, int startIndex, int endIndex);
}
