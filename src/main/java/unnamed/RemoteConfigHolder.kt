package unnamed

/**
 * Reading configLazy makes sure the remote config, with its defaults, is set up.
 */
object RemoteConfigHolder {
    @JvmField
    val configLazy: Lazy<RemoteConfig> = lazy { RemoteConfig.getInstance() }
}
