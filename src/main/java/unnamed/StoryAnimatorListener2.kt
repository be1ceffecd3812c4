/*
 * Turns the end of a story page's progress animation into navigation through a group of stories.
 * The listener reads the flags wasAnimatorRunning, isReady and isCompleted on the
 * ZStoryFragmentType1 it holds. It then moves that fragment's position forward or back, and either
 * binds the story at the new position or finishes the group. Calls to the StoryNavigator parent,
 * notifyCount and startStateful, run in coroutines on the IO dispatcher, while binding switches
 * back to the main thread. The flags are shared state, and the isReady and isCompleted branches
 * each clear the flag they acted on.
 */
package unnamed

import android.animation.Animator
import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import com.zomato.android.zcommons.zStories.ZStoryFragmentType1
import com.zomato.android.zcommons.zStories.data.ZStoriesNetworkData
import com.zomato.android.zcommons.zStories.data.ZStoryType1Data
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both fields are held for the listener's lifetime. The view is treated as a ProgressBar only
 * where the as? cast succeeds.
 */
class StoryAnimatorListener2(
    val storyFragment: ZStoryFragmentType1,
    val view: View
) : Animator.AnimatorListener {
    // Empties the bar when either flag is set, otherwise fills it completely.
    private fun onStopAnimation() {
        if (storyFragment.wasAnimatorRunning || storyFragment.isCompleted) {
            // If view is not a ProgressBar, the cast gives null and progress is left unchanged.
            val progressBar = view as? ProgressBar
            progressBar?.progress = 0
        } else {
            val progressBar2 = view as? ProgressBar
            progressBar2?.progress = 1000000
        }
    }

    /**
     * An Android Animator follows cancel with onAnimationEnd, so the bar is set here before the
     * end handler picks the next story.
     */
    override fun onAnimationCancel(animator: Animator) {
        this.onStopAnimation()
    }

    override fun onAnimationEnd(animator: Animator) {
        // No navigation happens once the fragment is detached from its activity or that activity
        // is finishing, so a late animation end cannot bind or close anything.
        if (storyFragment.activity == null) {
            return
        }
        val activity: Activity? = storyFragment.activity
        if (activity != null && activity.isFinishing) {
            return
        }
        // A run marked as interrupted ends here without changing stories unless both isReady and
        // isCompleted are set. The flag is cleared, so only the first end after an interruption
        // is swallowed.
        if (storyFragment.wasAnimatorRunning && (!storyFragment.isReady || !storyFragment.isCompleted)) {
            storyFragment.wasAnimatorRunning = false
            return
        }
        // isReady is checked before isCompleted, so if both are set the run moves forward and
        // isCompleted stays set for a later end. Every branch below ends in return.
        if (this.storyFragment.isReady) {
            this.storyFragment.isReady = false
            val storyGroup = this.storyFragment.storyGroup
            val position = this.storyFragment.position
            val storyList = storyGroup?.storyList
            // Move on to the next story while one is left, otherwise finish the group.
            if (position + 1 < (storyList?.size ?: 0) && position != -1) {
                // Advanced before the coroutine starts, so both notifyCount and bindStory read
                // the new index. Example: with 3 stories, position 1 becomes 2; at position 2, 2 +
                // 1 < 3 fails and the group finishes.
                this.storyFragment.position += 1
                if (this.storyFragment.context != null) {
                    // Nothing is notified or bound while the fragment has no context.
                    this.storyFragment.coroutineScope.launch(Dispatchers.IO) {
                        val parentFragment = this@StoryAnimatorListener2.storyFragment.parentFragment
                        if (parentFragment is StoryNavigator) {
                            // storyGroup?.id!! throws if the group is null when this coroutine
                            // runs.
                            val storyNavigator = parentFragment as StoryNavigator?
                            storyNavigator?.notifyCount(
                                this@StoryAnimatorListener2.storyFragment.position,
                                this@StoryAnimatorListener2.storyFragment.storyGroup?.id!!
                            )
                        }
                        // bindStory runs on the main thread only after notifyCount has
                        // returned on the IO thread.
                        withContext(Dispatchers.Main) {
                            // Position and storyList are read again when this block runs, not
                            // captured at launch. A missing item, or page data that is not
                            // ZStoryType1Data, reaches bindStory as null.
                            val currentList = this@StoryAnimatorListener2.storyFragment.storyGroup?.storyList
                            val storyModal: ZStoriesNetworkData? =
                                if (currentList != null) getItemOrNull(
                                    this@StoryAnimatorListener2.storyFragment.position,
                                    currentList
                                ) else null
                            ZStoryFragmentType1.bindStory(
                                this@StoryAnimatorListener2.storyFragment,
                                storyModal?.storyPageData as? ZStoryType1Data,
                                true
                            )
                        }
                    }
                }
                return
            } else {
                // The last story was reached, so it is marked watched before the navigator is told
                // to close.
                this.storyFragment.markStoryWatched()
                val coroutineScope = this.storyFragment.coroutineScope
                coroutineScope.launch(Dispatchers.IO) {
                    val parentFragment = this@StoryAnimatorListener2.storyFragment.parentFragment
                    if (parentFragment as? StoryNavigator != null) {
                        val storyNavigator = parentFragment as StoryNavigator
                        // startStateful runs in the IO coroutine, while onCloseRequested below is
                        // called at once on this thread, so the close request does not wait for
                        // it.
                        storyNavigator.startStateful(this@StoryAnimatorListener2.storyFragment.storyGroup?.id!!)
                    }
                }
                (this.storyFragment.parentFragment as? StoryNavigator)?.onCloseRequested()
                return
            }
        } else if (this.storyFragment.isCompleted) {
            // Clearing isCompleted means this backward step is taken once per setting of the flag.
            this.storyFragment.isCompleted = false
            val position2 = this.storyFragment.position
            // Step back to the previous story if there is one.
            if (position2 - 1 >= 0 && position2 != -1) {
                this.storyFragment.position -= 1
                if (this.storyFragment.context != null) {
                    this.storyFragment.coroutineScope.launch(Dispatchers.IO) {
                        val parentFragment = this@StoryAnimatorListener2.storyFragment.parentFragment
                        if (parentFragment as? StoryNavigator != null) {
                            val storyNavigator = parentFragment as StoryNavigator?
                            storyNavigator?.notifyCount(
                                this@StoryAnimatorListener2.storyFragment.position,
                                this@StoryAnimatorListener2.storyFragment.storyGroup?.id!!
                            )
                        }
                        withContext(Dispatchers.Main) {
                            val currentList = this@StoryAnimatorListener2.storyFragment.storyGroup?.storyList
                            val storyModal: ZStoriesNetworkData? =
                                if (currentList != null) getItemOrNull(
                                    this@StoryAnimatorListener2.storyFragment.position,
                                    currentList
                                ) else null
                            ZStoryFragmentType1.bindStory(
                                this@StoryAnimatorListener2.storyFragment,
                                storyModal?.storyPageData as? ZStoryType1Data,
                                true
                            )
                        }
                    }
                }
                return
            }
            (this.storyFragment.parentFragment as? StoryNavigator)?.onCloseRequested()
            return
        } else {
            // Neither flag is set, so the animation ran to its end on its own. The same
            // advance-or-finish choice as the isReady branch is made, with the test written the
            // other way round.
            val storyGroup2 = this.storyFragment.storyGroup
            val position3 = this.storyFragment.position
            val storyList2 = storyGroup2?.storyList
            // Example: with 3 stories, position 2 gives 3 >= 3 and finishes the group. A position
            // of -1, or a null list counted as size 0, also finishes.
            if (position3 + 1 >= (storyList2?.size ?: 0) || position3 == -1) {
                this.storyFragment.markStoryWatched()
                val coroutineScope2 = this.storyFragment.coroutineScope
                coroutineScope2.launch(Dispatchers.IO) {
                    val parentFragment = this@StoryAnimatorListener2.storyFragment.parentFragment
                    if (parentFragment as? StoryNavigator != null) {
                        val storyNavigator = parentFragment as StoryNavigator
                        storyNavigator.startStateful(this@StoryAnimatorListener2.storyFragment.storyGroup?.id!!)
                    }
                }
                (this.storyFragment.parentFragment as? StoryNavigator)?.onCloseRequested()
                return
            } else {
                // This is the same advance-and-bind sequence as the isReady branch, except that no
                // flag is cleared here.
                this.storyFragment.position += 1
                if (this.storyFragment.context != null) {
                    this.storyFragment.coroutineScope.launch(Dispatchers.IO) {
                        val parentFragment = this@StoryAnimatorListener2.storyFragment.parentFragment
                        if (parentFragment as? StoryNavigator != null) {
                            val storyNavigator = parentFragment as StoryNavigator?
                            storyNavigator?.notifyCount(
                                this@StoryAnimatorListener2.storyFragment.position,
                                this@StoryAnimatorListener2.storyFragment.storyGroup?.id!!
                            )
                        }
                        withContext(Dispatchers.Main) {
                            val currentList = this@StoryAnimatorListener2.storyFragment.storyGroup?.storyList
                            val storyModal: ZStoriesNetworkData? =
                                if (currentList != null) getItemOrNull(
                                    this@StoryAnimatorListener2.storyFragment.position,
                                    currentList
                                ) else null
                            ZStoryFragmentType1.bindStory(
                                this@StoryAnimatorListener2.storyFragment,
                                storyModal?.storyPageData as? ZStoryType1Data,
                                true
                            )
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Repeats and starts need no handling, since all navigation waits for cancel or end.
     */
    override fun onAnimationRepeat(animator: Animator) {
        /* no-op */
    }

    override fun onAnimationStart(animator: Animator) {
        /* no-op */
    }
}
