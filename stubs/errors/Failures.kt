// Stand-in: a library's rethrow helper, for dead DeferredAction cases
package errors

object Failures {
    @JvmStatic
    fun rethrow(error: Any?) {
    }
}
