// Stand-in: kotlinx.coroutines.BuildersKt.launch (R8-renamed copy) for Java callers passing Function2 objects
package a1

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object CoroutineBuilders {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, ctx: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        b_2.P(scope, ctx, block as suspend CoroutineScope.() -> Unit, mask)
}
