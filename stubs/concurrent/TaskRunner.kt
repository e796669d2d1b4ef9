// Stand-in: Firebase concurrent executor failure handling, for dead DeferredAction case 23
package concurrent

class TaskRunner {
    interface FailureHandler

    class DefaultFailureHandler(@JvmField val runner: Runner) : FailureHandler

    class Runner {
        fun reportFailure(e: Exception) {
        }
    }
}
