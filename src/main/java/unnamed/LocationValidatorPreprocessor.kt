/*
 * Judges a list of location pings by its last entry: fresh when its timestamp is within
 * intervalMillis of now, accurate when its accuracy lies in 0..timeout, and returns the list with
 * PASSED or FAILED, a message and TAG.
 */
package unnamed

class LocationValidatorPreprocessor(val validationConfig: PollConfig) : SectionResolver() {

    val TAG = "ValidatorPreprocessor"
    override fun resolveSections(latestLocation: List<LocationPing>): SnippetResponse? {
        // An empty list leaves both flags false, so it fails with the accuracy message showing 0.
        var isAccuracyValid = false
        var isLocationFresh = false
        // Only the last location in the list decides both flags.
        latestLocation.forEach {
            // For example, intervalMillis 60000 and a ping 90000 ms old gives false.
            isLocationFresh = System.currentTimeMillis() - it.timestamp <= validationConfig.intervalMillis
            isAccuracyValid = it.accuracy in 0.0..validationConfig.timeout
        }
        val verificationStatus =
            if (isAccuracyValid && isLocationFresh) VerificationResult.PASSED else VerificationResult.FAILED
        // When both checks fail, only the accuracy message is returned.
        val errorMessage = when {
            !isAccuracyValid -> "Location accuracy is ${latestLocation.lastOrNull()?.accuracy ?: 0f}. required ${validationConfig.timeout}"
            !isLocationFresh -> "Location is older than ${validationConfig.intervalMillis}"
            else -> "Location is valid."
        }
        return SnippetResponse(latestLocation, verificationStatus, errorMessage, TAG)
    }

}
