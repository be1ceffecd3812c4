package unnamed

/**
 * Error never carries data, so its data stays null.
 */
sealed class Result<out S, out E>(open val data: S? = null) {

    /**
     * Data may still be null here.
     */
    data class Success<S : Any, out E>(override val data: S?) : Result<S, E>(data)

    data class Error<out S, out E>(val failure: Failure<E>) : Result<S, E>()

}
