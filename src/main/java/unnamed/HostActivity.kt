package unnamed

/** The activity that hosts the commons kit's fragments and dialogs: AndroidX's FragmentActivity. */
typealias HostActivity = androidx.fragment.app.FragmentActivity
