package app.util2;

import java.util.List;

import dorverel.facescanner.timewarpfilter.ui.editor.model.StickerModel;

public final class StickerListTypeToken extends v9.b_2<List<? extends StickerModel>> {
}
