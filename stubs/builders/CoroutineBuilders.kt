// Stand-in: R8-merged helpers: kotlin.collections listOf, Intrinsics.areEqual, kotlinx.coroutines launch / withContext
package builders

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object CoroutineBuilders {

    @JvmStatic
    fun <T> listOfSingle(e: T): List<T> = kotlin.collections.listOf(e)

    @JvmStatic
    fun <T> listOf(vararg e: T): List<T> = kotlin.collections.listOf(*e)

    @JvmStatic
    fun launch(scope: CoroutineScope, ctx: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        a1.CoroutineBuilders.launch(scope, ctx, block, mask)

    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> withContext(ctx: CoroutineContext, block: Function2<*, *, *>): T =
        kotlinx.coroutines.withContext(ctx, block as suspend CoroutineScope.() -> T)
}
