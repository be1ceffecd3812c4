package unnamed

import com.zomato.ui.lib.organisms.snippets.video.customViews.ZVideoTextSnippetType2
import java.lang.ref.WeakReference

class VideoTextPlayerController(
    reference: WeakReference<ZVideoTextSnippetType2.VideoInteractionListener>
) : VideoItemModel(reference) {

    /**
     * Both runnables are created once, so every provide call returns the same instance.
     */
    val showRunnable = TaggedRunnable(1, this)
    val hideRunnable = SwitchRunnable2(1, this)
    val autoPlayEnabled = true

    override fun provideShowRunnable(): Runnable? {
        return showRunnable
    }

    override fun provideHideRunnable(): Runnable? {
        return hideRunnable
    }

    /**
     * Always true for this controller.
     */
    override fun isAutoPlayEnabled(): Boolean {
        return autoPlayEnabled
    }

    override fun onRefresh() {
        refreshPlayback()
    }
}
