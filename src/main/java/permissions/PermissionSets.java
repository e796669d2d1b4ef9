package permissions;

import android.Manifest;

// The camera screen's permission sets: from API 30 the camera alone, before it also storage for saving to Downloads.
public final class PermissionSets {
    public static final String[] API_30 = {Manifest.permission.CAMERA};
    public static final String[] LEGACY = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
}
