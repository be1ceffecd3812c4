/*
 * Replaces NaN or infinite bearings with 0 in place and always returns the same list as passed
 * under its name.
 */
package unnamed

class LocationSanitizer : SectionResolver() {
    val name: String = "SanitizerPreprocessor"
    override fun resolveSections(latestLocation: List<LocationPing>): SnippetResponse? {
        for(location in latestLocation){
            location.bearing = if (location.bearing.isNaN() || location.bearing.isInfinite()) 0f else location.bearing
        }
        return SnippetResponse(latestLocation, VerificationResult.PASSED, null, name)
    }
}
