/*
 * Callback for start and stop events and float progress values.
 */
package unnamed

interface ProgressCallback {

    fun onProgress(progress: Float)

    fun onStart()

    fun onStop()
}
