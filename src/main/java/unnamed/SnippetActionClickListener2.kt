/*
 * Handles clicks for three snippet cases, chosen by kind. Kind 0 only casts the target to the
 * type-33 view. Kind 1 handles the more-icon click on a type-4 story. Any other value tracks a
 * click on an IconData from a crystal type-5 snippet. Target and extra are cast inside each
 * branch, so a pairing that does not match its kind throws ClassCastException.
 */
package unnamed

import android.view.HapticFeedbackConstants
import android.view.View
import com.library.zomato.uikit.snippets.type33.ImageTitleSelectableSnippetType33View
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5
import java.io.Serializable

class SnippetActionClickListener2(
    val target: Any?, val extra: Serializable?, val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The snippet view takes no action on click
                target as ImageTitleSelectableSnippetType33View
            }
            1 -> {
                // Both casts happen before any feedback or tracking, so a wrong pairing fails
                // before anything visible happens.
                extra as ZStoryType4Data
                val zStoryFragmentType4 = target as ZStoryFragmentType4

                // FLAG_IGNORE_GLOBAL_SETTING asks the system to play the key-press feedback even
                // when the haptic setting is off.
                view.performHapticFeedback(
                    HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                )
                // Tracking runs only when a communicator is set. The tracked icon comes from the
                // fragment's storyData, while the click action handed over below comes from extra.
                StoriesCommunicatorProvider.communicator?.let {
                    it.getTracker()
                    StoryTracker.trackClick(
                        zStoryFragmentType4.storyData?.rightIconsContainer?.moreIcon
                    )
                }
                // Only hand the action over while the host activity is still alive
                zStoryFragmentType4.takeIf { it.isAdded }?.activity
                    ?.takeIf { !it.isFinishing && !it.isDestroyed }
                    ?.let { activity ->
                        StoriesCommunicatorProvider.communicator?.handleClickAction(
                            activity,
                            extra.rightIconsContainer?.moreIcon?.clickAction
                        )
                    }
                // Playback is cleared and the progress animator paused whether or not the action
                // was handed over.
                zStoryFragmentType4.videoPlayer?.clearItem()
                zStoryFragmentType4.progressAnimator?.pause()
            }
            else -> {
                // The click is tracked only if the icon does not disable click tracking and a
                // communicator is set.
                extra as IconData

                target as CrystalSnippetType5
                if (!extra.disableClickTracking()) {
                    StoriesCommunicatorProvider.communicator?.let {
                        it.getTracker()
                        StoryTracker.trackClick(extra)
                    }
                }
            }
        }
    }
}
