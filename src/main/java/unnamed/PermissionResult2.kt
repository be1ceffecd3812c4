package unnamed

/**
 * How much of the device's media the app may read: all of it, only what the user picked (Android
 * 14's partial access), or none.
 */
enum class PermissionResult2 {
    FULL,
    PARTIAL,
    DENIED
}
