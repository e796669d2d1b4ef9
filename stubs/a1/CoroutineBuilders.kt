// Stand-in: kotlinx.coroutines.BuildersKt.launch (R8-renamed copy) for Java callers passing Function2 objects (mask: R8's default-argument mask; a null ctx means the default)
package a1

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineBuilders {

    /**
     * Unlike the library's default-argument form, mask is ignored here and start is always the
     * default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, ctx: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(ctx ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
}
