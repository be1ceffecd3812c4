/*
 * Supplies the base presenter with fixed show and hide runnables, always reports video config as
 * enabled and routes progress updates to updateProgress.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.video.customViews.ZVideoTextSnippetType2
import java.lang.ref.WeakReference

class VideoTextPlayerController(
    reference: WeakReference<ZVideoTextSnippetType2.VideoInteractionListener>?
) : VideoControlsPresenter(reference) {

    /**
     * Built once with tag 1 and this controller, so every getter call returns the same instance.
     */
    val showRunnable = TaggedRunnable(1, this)
    val hideRunnable = SwitchRunnable2(1, this)
    val autoPlayEnabled = true

    override fun getShowControlsRunnable(): Runnable? {
        return showRunnable
    }

    override fun getHideControlsRunnable(): Runnable? {
        return hideRunnable
    }

    override fun isVideoConfigEnabled(): Boolean {
        return autoPlayEnabled
    }

    override fun onProgressUpdate() {
        updateProgress()
    }
}
