/*
 * Callback that receives one boolean result, which may be null.
 */
package unnamed

interface BooleanResultListener {
    fun onResult(status: Boolean?)
}
