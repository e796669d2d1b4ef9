// Stand-in: kotlin-stdlib PlatformImplementations (addSuppressed, defaultPlatformRandom) and a device SDK level, for dead internals
package platform

open class SuppressedStrategy {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }

    open fun createDispatcher(): Any? = null
}

object DeviceInfo {
    @JvmField
    val SDK_VERSION: Int = android.os.Build.VERSION.SDK_INT
}
