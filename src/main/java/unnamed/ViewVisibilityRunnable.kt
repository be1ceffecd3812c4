/*
 * Runnable whose type picks the work: type 0 hides a camera controller's capture overlay and shows
 * its preview, and any other type invokes target as a no-argument function.
 */
package unnamed

import android.view.View

class ViewVisibilityRunnable(private val type: Int,
                             private val target: Any?) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                (target as CameraCaptureController).run {
                    captureOverlay?.visibility = View.INVISIBLE
                    previewView?.visibility = View.VISIBLE
                }
            }
            else -> {
                (target as () -> Unit).invoke()
            }
        }
    }
}
