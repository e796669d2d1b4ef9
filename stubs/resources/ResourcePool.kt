// Stand-in: a library resource pool (dead DeferredAction case 19)
package resources

class ResourcePool {
    class ResourceHolder

    companion object {
        @JvmField
        val STATE: Int = 0
    }
}
