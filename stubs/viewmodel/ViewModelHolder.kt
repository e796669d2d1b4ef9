// Stand-in: a library holder with a flag constant, for dead DeferredAction case 28
package viewmodel

class ViewModelHolder {
    companion object {
        @JvmField
        val DEFAULT_FLAG: Int = 0
    }
}
