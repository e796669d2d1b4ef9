// Stand-in: androidx.arch.core Function / Firebase datatransport Function (R8-merged), for dead SwitchingCallback
package arch

interface Mapper {
    fun apply(o: Any?): Any?
}
