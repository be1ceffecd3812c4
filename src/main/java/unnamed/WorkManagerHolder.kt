package unnamed

/**
 * Keeps the work-manager setup that the app hands over at start.
 */
object WorkManagerHolder {
    @JvmStatic
    var setup: WorkManagerSetup.Companion? = null
}
