package unnamed

/**
 * The app's build values; the version code is the manifest's android:versionCode.
 */
object BuildConfigValues {
    const val APP_VERSION_CODE = 42

    /** The manifest's android:versionName. */
    const val VERSION_NAME = "0.4.2"

    /** Release builds only: no debug tools or logging. */
    const val DEBUG = false
}
