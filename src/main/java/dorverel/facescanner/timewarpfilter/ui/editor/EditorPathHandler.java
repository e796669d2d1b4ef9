/*
 * Accepts a non-null path string and starts a StickerInsertCoroutine for that path in the editor
 * activity's lifecycle scope, then returns NoValue.INSTANCE at once without waiting for the
 * coroutine.
 */
package dorverel.facescanner.timewarpfilter.ui.editor;

import be.Function1;

import ce.Intrinsics;
import ce.LambdaBase;

import a1.CoroutineBuilders;

import sd.NoValue;

import u7.ViewBinder;

public final class EditorPathHandler extends LambdaBase implements Function1 {
    public final VideoEditorActivity $editorActivity;

    public EditorPathHandler(VideoEditorActivity videoEditorActivity) {
        super(1);
        this.$editorActivity = videoEditorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String path = (String) obj;
        Intrinsics.checkNotNullParameter("it", path);
        // The coroutine is only launched here, so invoke returns before the sticker insertion has
        // finished.
        CoroutineBuilders.launch(ViewBinder.lifecycleScope(this.$editorActivity), null, new StickerInsertCoroutine(this.$editorActivity, path, null), 3);
        return NoValue.INSTANCE;
    }
}
