// Stand-in: ExoPlayer util (ListenerSet events, FlagSet, Util.SDK_INT, BundleableUtil, Assertions) and a Consumer, for dead SwitchingCallback
package util

interface Receiver {
    fun accept(o: Any?)
}

class Listeners {
    interface Event {
        fun handleCompletion(o: Any?)
    }

    interface FinishedEvent {
        fun onIterationFinished(o: Any?, flags: FlagSet)
    }
}

class FlagSet

object Platform {
    @JvmField
    val SDK_INT: Int = android.os.Build.VERSION.SDK_INT
}

object Checks {
    @JvmStatic
    fun checkArgument(expression: Boolean) {
    }
}

class BundleSupport
