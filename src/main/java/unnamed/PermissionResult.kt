/*
 * Represents a permission request's outcome, granted or denied, carrying the permission string.
 */
package unnamed

sealed class PermissionResult {
    class Granted(val permission: String) : PermissionResult()
    class Denied(val permission: String) : PermissionResult()
}
