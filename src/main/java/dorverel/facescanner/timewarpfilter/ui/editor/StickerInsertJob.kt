package dorverel.facescanner.timewarpfilter.ui.editor

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The sticker insert as the block EditorPathHandler launches: runs the suspend function StickerInsertCoroutine.
class StickerInsertCoroutine(
    private val activity: VideoEditorActivity,
    private val path: String,
    @Suppress("UNUSED_PARAMETER") c: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, c: Continuation<Unit>): Any? {
        scope.launch { StickerInsertCoroutine(activity, path) }
        return Unit
    }
}
