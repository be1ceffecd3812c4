/*
 * Dispatches a view click by the integer type given at construction. Each branch casts target and
 * payload to the types it expects, then forwards the click. Type 1 adds haptic feedback, click
 * tracking and a guarded click action for a story fragment. Type 2 and every other value pass
 * button data to an interaction callback.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type33.ImageTitleSelectableSnippetType33View
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.ZV3ImageTextSnippetType8Item
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineType1

/**
 * Click handler used to bind click action with View
 */
class ClickHandler6(
    val type: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {

    /**
     * A target or payload of the wrong type for the chosen branch makes its cast throw, so the
     * constructor arguments must match the type.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // The snippet view takes no action on this click
                target as ImageTitleSelectableSnippetType33View
            }
            1 -> {
                val fragment = target as ZStoryFragmentType4
                val lockdownStoryData = payload as ZStoryType4Data
                view.performHapticFeedback(1, 2)
                val communicator = VisionHelper.communicator
                if (communicator != null) {
                    // Tracking reads the share icon from the fragment's own storyData, while the
                    // action below reads it from the payload; tracking runs even when the fragment
                    // is not added.
                    communicator.getTracker()
                        .trackClick(fragment.storyData?.rightIconsContainer?.shareIcon)
                }
                // The click action runs only when the fragment is added and the activity is still
                // alive.
                if (fragment.isAdded) {
                    val activity = fragment.activity
                    // The action is skipped when the fragment has no activity or its activity is
                    // finishing or destroyed.
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        VisionHelper.communicator?.handleClickAction(
                            activity,
                            lockdownStoryData.rightIconsContainer?.shareIcon?.clickAction
                        )
                    }
                }
            }
            2 -> {
                val interaction = target as ZV3ImageTextSnippetType8Item.Interaction?
                val item = payload as ZV3ImageTextSnippetType8Item
                // A null interaction skips the button call, but the payload cast above has already
                // run and must succeed.
                if (interaction != null) {
                    val itemData = item.itemData
                    interaction.onButtonClick(itemData?.bottomButton)
                }
            }
            else -> {
                // Every type other than 0, 1 and 2, negative values included, lands here; a null
                // interaction makes the click a no-op.
                val interaction = target as TimelineType1.Interaction?
                val buttonData = payload as ButtonData
                interaction?.onButtonAction(buttonData)
            }
        }
    }
}
