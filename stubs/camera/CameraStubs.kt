// Stand-in: CameraX camera2 Camera2CameraControlImpl / Camera2CameraImpl internals, for dead DeferredAction cases
package camera

class CameraControls {
    @JvmField
    val sessionCallbacks: SessionCallbacks = SessionCallbacks()

    class SessionCallbacks {
        @JvmField val callbacks: MutableMap<Any?, Any?> = HashMap()
        @JvmField val executors: MutableMap<Any?, Any?> = HashMap()
    }
}

class CameraHandle {
    @JvmField
    val attachState: AttachState = AttachState()

    fun log(message: String, error: Throwable?) {
    }

    fun updateSession() {
    }

    class AttachState {
        fun markInactive(useCaseId: String) {
        }
    }
}
