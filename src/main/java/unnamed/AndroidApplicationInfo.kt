/*
 * Holds a package name, version strings, device manufacturer and process details for the current
 * process and each app process.
 */
package unnamed

data class AndroidApplicationInfo(
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    val deviceManufacturer: String,
    val currentProcessDetails: ProcessDetails,
    val appProcessDetails: List<ProcessDetails>,
)
