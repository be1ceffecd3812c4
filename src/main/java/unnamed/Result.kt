/*
 * Outcome wrapper: Success holds nullable data, and Error holds a Failure.
 */
package unnamed

sealed class Result<out T>(open val data: T? = null) {

    data class Success<out T>(override val data: T?) : Result<T>(data)

    data class Error(val failure: Failure) : Result<Nothing>()

}
