package permissions;

// The same permission sets under the names the grant button uses.
public final class PermissionType {
    public static final String[] permission = PermissionSets.API_30;
    public static final String[] settings = PermissionSets.LEGACY;
}
