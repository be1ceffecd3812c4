package unnamed

/** The launcher of a multiple-permission request, under the name MediaPermissionHelper takes. */
typealias ActivityResultLauncher2 = androidx.activity.result.ActivityResultLauncher<Array<String>>
