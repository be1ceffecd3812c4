package unnamed

/** The host's network communicator and the app's version code, as the network kit last read them. */
object AppVersionHolder {
    @JvmField
    var callback: PlayerControls? = null

    @JvmField
    var versionCode: Int = 0
}
