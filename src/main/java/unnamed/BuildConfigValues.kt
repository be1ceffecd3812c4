package unnamed

/**
 * The app's build values; the version code is the manifest's android:versionCode.
 */
object BuildConfigValues {
    const val APP_VERSION_CODE = 42

    /** Release builds only: no debug tools or logging. */
    const val DEBUG = false
}
