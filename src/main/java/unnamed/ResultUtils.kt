package unnamed

object ResultUtils {
    @JvmStatic
    fun failure(exception: Throwable): SafeResult.Failure {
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
