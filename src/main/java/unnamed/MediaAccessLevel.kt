package unnamed

/** Another name of PermissionResult2, the media access state of the permission result. */
typealias MediaAccessLevel = PermissionResult2
