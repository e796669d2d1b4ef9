// Stand-in: CameraX CaptureConfig and the camera2 session's capture controller, for dead app/capture code
package impl

class CaptureController {
    @JvmField
    var repeatingConfig: CaptureConfig? = null
}

class CaptureConfig
