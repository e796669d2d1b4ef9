// Stand-in: Play-services TaskCompletionSource, for dead DeferredAction case 24
package results

class ResponseHandler {
    fun setResult(result: Any?) {
    }

    fun setException(e: Exception) {
    }
}
