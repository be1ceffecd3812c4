/*
 * Drives story navigation from a story's progress animation. When the animation ends, it moves the
 * fragment to the next or previous story or closes the group, and when the animation is cancelled,
 * it sets the bar's fill. The fragment flags wasStarted, wasResumed and wasAnimationCancelled
 * choose the branch, and each flag is cleared once handled. Each move changes storyPosition first,
 * then an IO coroutine calls notifyCount on the parent before switching to Main to bind the new
 * page.
 */
package unnamed

import android.animation.Animator
import android.view.View
import android.widget.ProgressBar
import com.zomato.android.zcommons.zStories.ZStoryFragmentType2
import com.zomato.android.zcommons.zStories.data.ZStoryType2Data
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoryProgressAnimationListener(val storyFragment : ZStoryFragmentType2, val progressView : View) : Animator.AnimatorListener{

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {

        // Skip all navigation once the host activity is gone or finishing, so nothing is bound or
        // closed on a dying screen.
        if (storyFragment.activity != null && storyFragment.activity?.isFinishing != true) {
            // A cancelled animation still navigates only when wasStarted and wasResumed are both
            // set; otherwise the else branch just clears the cancel flag.
            if (!storyFragment.wasAnimationCancelled || storyFragment.wasStarted && storyFragment.wasResumed) {
                val scope = storyFragment.coroutineScope
                if (storyFragment.wasStarted) {
                    storyFragment.wasStarted = false
                    // Advance only while a next item exists: at position 2 with four stories, 3 <
                    // 4 moves to 3; at position 3, 4 < 4 fails and the group closes. A null list
                    // counts as size 0.
                    if (storyFragment.storyPosition != -1 && storyFragment.storyPosition + 1 < (storyFragment.storyGroup?.storyList?.size
                            ?: 0)
                    ) {
                        // The index is bumped before the coroutine launches, so notifyCount and
                        // bindStoryData both see the new position.
                        storyFragment.storyPosition++
                        if (storyFragment.context != null) {
                            scope.launch(Dispatchers.IO) {
                                (storyFragment.parentFragment as? StoryNavigator)?.notifyCount(storyFragment.storyPosition, storyFragment.storyGroup?.groupId!!)
                                // Binding touches views, so it runs on the main dispatcher after
                                // the IO call; getOrNull and the safe cast pass null when the item
                                // is missing or its page data is not ZStoryType2Data.
                                withContext(Dispatchers.Main) {
                                    storyFragment.bindStoryData(
                                        storyFragment.storyGroup?.storyList?.getOrNull(
                                            storyFragment.storyPosition
                                        )?.storyPageData as? ZStoryType2Data
                                    )
                                }
                            }
                        }
                        return
                    }
                    // Last story of the group has played out
                    storyFragment.markStoryWatched()
                    // startStateful runs on IO, while the close request goes to the parent at once
                    // without waiting for it.
                    scope.launch(Dispatchers.IO) {
                       (storyFragment.parentFragment as? StoryNavigator)?.startStateful(storyFragment.storyGroup?.groupId!!)
                    }
                    (storyFragment.parentFragment as? StoryNavigator)?.onCloseRequested()
                    return
                }
                if (storyFragment.wasResumed) {
                    storyFragment.wasResumed = false
                    // Stepping back from the first story (position 0, since 0 - 1 < 0) or from an
                    // unset position closes the group instead.
                    if (storyFragment.storyPosition == -1 || storyFragment.storyPosition - 1 < 0) {
                        (storyFragment.parentFragment as? StoryNavigator)?.onCloseRequested()
                        return
                    }
                    storyFragment.storyPosition -= 1
                    if (storyFragment.context != null) {
                        scope.launch(Dispatchers.IO) {
                            (storyFragment.parentFragment as? StoryNavigator)?.notifyCount(storyFragment.storyPosition, storyFragment.storyGroup?.groupId!!)
                            withContext(Dispatchers.Main) {
                                storyFragment.bindStoryData(
                                    storyFragment.storyGroup?.storyList?.getOrNull(
                                        storyFragment.storyPosition
                                    )?.storyPageData as? ZStoryType2Data
                                )
                            }
                        }
                    }
                    return
                }
                // With no flag set, an animation that simply ran out advances the same way as the
                // started case and closes after the last story.
                if (storyFragment.storyPosition != -1 && storyFragment.storyPosition + 1 < (storyFragment.storyGroup?.storyList?.size
                        ?: 0)
                ) {
                    storyFragment.storyPosition++
                    if (storyFragment.context != null) {
                        scope.launch(Dispatchers.IO) {
                            (storyFragment.parentFragment as? StoryNavigator)?.notifyCount(storyFragment.storyPosition, storyFragment.storyGroup?.groupId!!)
                            withContext(Dispatchers.Main) {
                                storyFragment.bindStoryData(
                                    storyFragment.storyGroup?.storyList?.getOrNull(
                                        storyFragment.storyPosition
                                    )?.storyPageData as? ZStoryType2Data
                                )
                            }
                        }
                    }
                    return
                }
                storyFragment.markStoryWatched()
                scope.launch(Dispatchers.IO) {
                    (storyFragment.parentFragment as? StoryNavigator)?.startStateful(storyFragment.storyGroup?.groupId!!)
                }
                (storyFragment.parentFragment as? StoryNavigator)?.onCloseRequested()
            } else {
                // Clearing the flag lets the next end event be handled as a normal finish.
                storyFragment.wasAnimationCancelled = false
            }
        }
    }

    /**
     * The safe cast makes this a no-op when progressView is not a ProgressBar.
     */
    override fun onAnimationCancel(animator: Animator) {
        // Fill the bar when cancelled without navigation, otherwise reset it
        if (!storyFragment.wasAnimationCancelled && !storyFragment.wasResumed) {
            (progressView as? ProgressBar)?.progress = 1000000
        } else {
            (progressView as? ProgressBar)?.progress = 0
        }
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
