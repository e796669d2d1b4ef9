package app.editor.sheet;

import textstyle.TextLayerHolder;

public interface OnStyleChangedListener {

    void onStyleApplied(String id, TextLayerHolder textStyleBuilder, int startIndex, int endIndex);
}
