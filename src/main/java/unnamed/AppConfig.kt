package unnamed

class AppConfig(
    val buildNumber: Int,
) {
    /**
     * These values are fixed and don't depend on buildNumber.
     */
    val appVersionName: String = "0.4.2"
    val apiBasePath: String = "ops-onboarding.example"
    val debuggable: Boolean = false
}
