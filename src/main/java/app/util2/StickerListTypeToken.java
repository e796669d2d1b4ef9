/*
 * Subclassing TypeToken keeps the generic List<? extends StickerModel> type available at runtime,
 * so Gson can build element objects.
 */
package app.util2;

import java.util.List;

import dorverel.facescanner.timewarpfilter.ui.editor.model.StickerModel;

public final class StickerListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends StickerModel>> {
}
