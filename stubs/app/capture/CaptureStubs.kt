// Stand-in: CameraX camera2 CaptureSession / SynchronizedCaptureSession task internals, for dead app/capture code
package app.capture

import impl.CaptureController

class CaptureSession {
    @JvmField val lock: Any = Any()
    @JvmField var captureController: CaptureController? = null
    @JvmField val flashWorkaround: Any = Any()

    fun issueRequests(requests: List<*>) {
    }
}

class SessionTasks {
    class Task {
        interface ErrorHandler {
            fun ignoreError(e: Exception)
        }
    }
}
