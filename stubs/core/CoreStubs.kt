// Stand-in: CameraX core internals (CameraCaptureCallback, pending capture task, observable config, session observers), for dead DeferredAction cases
package core

import state.StateSource

interface CaptureListener

class CaptureController {
    interface PendingTask {
        fun execute()
    }
}

class ConfigSource {
    interface ConfigListener {
        fun onConfig(s: StateSource)
    }
}

class SessionManager {
    @JvmField
    val observers: MutableCollection<Any?> = ArrayList()

    interface Listener
}
