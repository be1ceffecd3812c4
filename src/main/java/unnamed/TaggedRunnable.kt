/*
 * Runs an action picked by kind. Kind 0 only casts the target to a web fragment, and any other
 * kind pauses the target video controller if it is playing.
 */
package unnamed

import com.zomato.android.zcommons.webview.ui.ZPLWebFragment

class TaggedRunnable(val kind: Int, val target: Any?) : Runnable {

    override fun run() {
        when(this.kind) {
            0 -> {
                // Nothing runs for the web fragment beyond the type check.
                target as ZPLWebFragment
            }
            else -> {
                val ctrl = target as VideoTextPlayerController
                // A null result from isPlaying counts as not playing, so nothing changes.
                if (ctrl.isPlaying() == true) {
                    ctrl.setAutoPlay(false)
                    ctrl.pause()
                    // The source's progress is set back to zero after pausing.
                    ctrl.getVideoSource()?.onProgress(0.0f)
                }
            }
        }
    }

}
