// Stand-in: kotlinx.coroutines internals (DispatchedContinuation, Symbol, CancellableContinuationImpl, a wrapped key) for dead MiscUtils code
package coroutines

import kotlin.coroutines.Continuation

class CancellableContinuationImpl<T>(mode: Int, delegate: Continuation<T>) {
    fun resetStateReusable(): Boolean = false
}

abstract class DispatchedContinuation<T> : Continuation<T> {
    /**
     * Always null in this stub, unlike kotlinx.coroutines, which hands back the parked reusable
     * continuation when one is set.
     */
    fun claimReusableCancellableContinuation(): CancellableContinuationImpl<T>? = null
}

class Symbol(symbol: String)

class Wrapped(@JvmField val value: Any?)
