/*
 * Starts the permission request on click, choosing the route by platform version.
 */
package dorverel.facescanner.timewarpfilter.ui.camera

import android.os.Build
import android.view.View
import permissions.PermissionType

class PermissionClickListener(
    private val activity: CameraActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // On API 30 and above the runtime permission dialog is launched; on API 29 and below the
        // user is sent to a settings screen instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            activity.permissionLauncher.launch(PermissionType.permission)
        } else {
            activity.activityLauncher.launch(PermissionType.settings)
        }
    }
}
