// Stand-in: R8-named CameraX camera2 internals (package w), for dead DeferredAction cases
package w

class c0_2 {
    @JvmField
    val e: MutableCollection<Any?> = ArrayList()
}

class d0_2 {
    fun d(): Any? = null
}
