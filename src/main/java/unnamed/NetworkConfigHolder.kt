package unnamed

/**
 * The network kit's settings: the app's build number, version name and API host.
 */
class NetworkConfigHolder(val appConfig: AppConfig?)
