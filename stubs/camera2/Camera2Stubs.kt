// Stand-in: CameraX camera2 CameraDeviceCompat / CameraManagerCompat callback wrappers, for dead DeferredAction cases
package camera2

import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager

class DeviceCallbacks {
    class CameraDeviceCallback(@JvmField val delegate: CameraDevice.StateCallback)
}

class CameraManagerWrapper {
    class CameraAvailabilityCallback(@JvmField val callback: CameraManager.AvailabilityCallback)
}
