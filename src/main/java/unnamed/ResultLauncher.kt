package unnamed

/** Another name of ActivityResultLauncher2, the permission launcher a screen registers. */
typealias ResultLauncher = ActivityResultLauncher2
