// Stand-in: kotlinx.coroutines.BuildersKt (R8-renamed), launch as P and withContext as i0
package a1

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object b_2 {

    // mask: R8's default-argument mask (a null ctx means the default); not needed here
    @JvmStatic
    fun P(scope: CoroutineScope, ctx: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(ctx ?: EmptyCoroutineContext, block = block)

    @JvmStatic
    suspend fun <T> i0(ctx: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(ctx, block)
}
