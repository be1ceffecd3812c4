package unnamed

object ResultUtils {
    /** The location that the onboarding screen last fetched its steps with. */
    @JvmField
    var latitude: Double = 0.0

    @JvmField
    var longitude: Double = 0.0

    /** Off once the onboarding screen that keeps the location is gone. */
    @JvmField
    var enabled: Boolean = true

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    @JvmStatic
    internal fun failure(exception: Throwable): SafeResult.Failure {
        return SafeResult.Failure(exception)
    }

    @JvmStatic
    fun throwIfFailure(result: Any?) {
        // Any other value, including null, returns without throwing.
        if (result is SafeResult.Failure) {
            throw result.exception
        }
    }
}
