// Stand-in: CameraX camera2 torch-reset request builder, for dead app/capture code
package requests

import impl.CaptureConfig

object FlashOffRequests {
    @JvmStatic
    fun create(c: CaptureConfig?): Any = Any()
}
