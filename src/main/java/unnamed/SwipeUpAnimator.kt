package unnamed

import android.animation.ObjectAnimator
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4

/**
 * The swipe-up hint of a type 4 story: once the story has played its play_percentage, the story
 * container lifts by the fragment's swipe offset and settles back. The animation data is cleared
 * when it starts, so a story plays it once.
 */
object SwipeUpAnimator {
    fun start(fragment: ZStoryFragmentType4) {
        val data = fragment.storyData ?: return
        val swipeUpData = data.swipeUpAnimationData ?: return
        val binding = fragment.binding ?: return
        val progressBar = binding.vibesProgressBar
        // Progress in percent of the bar; e.g. 250000 of 1000000 is 25.
        val playedPercent = if (progressBar.max > 0) progressBar.progress * 100L / progressBar.max else 0L
        if (playedPercent < (swipeUpData.playPercentageDuration ?: 0)) return
        data.swipeUpAnimationData = null
        ObjectAnimator.ofFloat(binding.storyContainer, "translationY", 0f, fragment.swipeOffset, 0f).apply {
            duration = fragment.animationDuration
            start()
        }
    }
}
