// Stand-in: Firebase datatransport SynchronizationException, for dead SwitchingCallback
package sync

class SyncTimeoutException(message: String, cause: Throwable) : RuntimeException(message, cause)
