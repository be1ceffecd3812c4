package unnamed

/** The base of the commons kit's activities: AndroidX's AppCompatActivity. */
typealias BaseAppCompatActivity = androidx.appcompat.app.AppCompatActivity
