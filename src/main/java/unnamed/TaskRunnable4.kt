/*
 * Runs one of three actions chosen by `kind`. 1 runs the video snippet's progress runnable if set,
 * 2 reapplies ZTagLayout6's corner radius, and any other value works on a VideoControlsPresenter.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6.ZTagLayout6

class TaskRunnable4(kind: Int, target: Any?) : Runnable {
    val kind: Int = kind
    val target: Any? = target
    override fun run() {
        when (kind) {
            1 -> (target as CrystalVideoSnippetType1).progressRunnable?.run()
            2 -> (target as ZTagLayout6).applyCornerRadius()
            else -> {
                val presenter = target as VideoControlsPresenter
                // Only a prepared presenter is unmuted, has its hide callbacks removed and reports
                // progress 0 to its video source.
                if (presenter.isPrepared()) {
                    presenter.setMuted2(false)
                    presenter.removeHideCallbacks()
                    presenter.getVideoSource()?.onProgress(0.0f)
                }
            }
        }
    }
}
