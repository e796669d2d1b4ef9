// Stand-in: Firebase components Provider / Deferred.DeferredHandler, for dead DeferredAction.provide()
package inject

interface Source

class DeferredValue {
    interface Callback {
        fun handle(s: Source)
    }
}
