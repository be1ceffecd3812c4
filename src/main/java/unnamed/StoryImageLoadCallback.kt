/*
 * Image-load callback for a type-4 story fragment that starts the progress animation once a
 * non-video story's image loads.
 */
package unnamed

import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4

class StoryImageLoadCallback(
    @JvmField val fragment: ZStoryFragmentType4
) : ImageLoadHelper.ImageLoadListener {
    override fun onLoadSucceeded(bitmap: Bitmap?) {
        // The animation starts only for image stories in a resumed fragment whose isMuted flag is
        // false; the duration is scaled by 1000, so 5 becomes 5000, and stays null when absent.
        if (!fragment.isVideoStory && fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && !fragment.isMuted) {
            fragment.startProgressAnimation(fragment.storyData?.duration?.times(1000))
        }
        // Set after every success, so later successes skip the animation unless something clears
        // the flag.
        fragment.isMuted = true
    }

    override fun onLoadFailed() {
        // no-op
    }

    override fun onLoadStarted() {
        // no-op
    }
}
