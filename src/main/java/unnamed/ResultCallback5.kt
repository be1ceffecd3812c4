/*
 * Callback with one success path carrying a T and one failure path whose error may be null.
 */
package unnamed

interface ResultCallback5<T> {
    fun onSuccess(result: T)

    fun onFailure(error: Throwable?)
}
