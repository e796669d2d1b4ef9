// Stand-in: Firebase components OptionalProvider, for dead DeferredAction.provide()
package providers

import inject.DeferredValue

class ProviderSlot {
    @JvmField var delegate: Any? = EMPTY
    @JvmField var callback: DeferredValue.Callback? = null

    companion object {
        @JvmField
        val EMPTY: Any = Any()
    }
}
