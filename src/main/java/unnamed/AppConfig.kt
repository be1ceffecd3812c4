package unnamed

class AppConfig(
    val buildNumber: Int,
) {
    /**
     * These values don't depend on buildNumber.
     */
    val appVersionName: String = "0.4.2"
    // The host of the base URL: the setting storeob.baseUrl that points the network tags at another
    // server (the local stand-in) points it there too.
    val apiBasePath: String = System.getProperty("storeob.baseUrl")?.let { java.net.URI(it).host } ?: "ops-onboarding.example"
    val debuggable: Boolean = false
}
