/*
 * One click listener serving several unrelated views: the integer type chosen at construction
 * picks a branch, which casts target to the matching class and then finishes the activity, seeks
 * video, toggles mute or forwards data to the view's interaction. The cast happens on click, so a
 * type paired with the wrong target, or a null target, throws only then. Any type outside 0 to 6,
 * negatives included, falls into the text-button branch.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.library.zomato.uikit.imageviewer.ImageViewerActivity
import com.zomato.driver.zriderob.ui.videoassist.OBVideoFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ZImageTextSnippetType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.ZV2ImageTextSnippetType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardType13
import com.zomato.ui.lib.organisms.snippets.rescards.v2type6.ImageTitleWithGradientData
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.ZTextButtonSnippetType3
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.NonContainerVideoAllControlsType1VM

/**
 * Dispatches click events to specific targets based on type
 */
class ImageViewerClickDispatcher(val type: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val activity: Activity = target as ImageViewerActivity
                activity.finish()
            }
            1 -> {
                val fragment = target as OBVideoFragment
                val player = fragment.videoPlayer
                // Nothing happens when the fragment has no player yet.
                if (player != null) {
                    // Rewinds by ten seconds.
                    player.seekTo(5, player.currentPosition - 10000)
                }
            }
            2 -> {
                val targetImpl = target as ZImageTextSnippetType41
                targetImpl.interaction?.onImageTextSnippetType41Clicked(targetImpl.data)
            }
            3 -> {
                val targetImpl = target as ZV2ImageTextSnippetType38
                view?.isHapticFeedbackEnabled = true
                // Feedback is enabled on the view first so the haptic call is not ignored for it.
                view?.performHapticFeedback(6)

                targetImpl.data?.let {
                    // Flips the flag before the view and callback see it: null or false becomes
                    // true, true becomes false.
                    it.isSelected = it.isSelected != true
                }
                // updateSelection runs before the interaction, so the view shows the new state
                // when the callback fires.
                targetImpl.updateSelection(targetImpl.data)
                targetImpl.interaction?.onV2ImageTextType38Clicked(targetImpl.data)
            }
            4 -> {
                val targetImpl = target as ZV2ImageTextSnippetType79
                targetImpl.interaction?.onSnippetClicked(targetImpl.snippetData)
            }
            5 -> {
                val targetImpl = target as MediaSnippetType1VideoView
                val t: NonContainerVideoAllControlsType1VM? = targetImpl.videoVM
                // Mute toggling is skipped while the view has no video view model.
                if (t != null) {
                    t.toggleMute()
                }
            }
            6 -> {
                val obj = target as ZV2ResCardType13
                val snippetInteraction = obj.interaction
                if (snippetInteraction != null) {
                    var action: ActionItemData? = null
                    val multiItemObj = obj.data
                    if (multiItemObj != null) {
                        val items = multiItemObj.bottomItems
                        if (items != null) {
                            // Only the first bottom item's button is used; empty or missing items
                            // give a null action.
                            val singleItemObj: ImageTitleWithGradientData? = items.getOrNull(0)
                            action = singleItemObj?.button?.clickAction
                        }
                    }
                    // The interaction is called even when action is null, as long as the
                    // interaction exists.
                    snippetInteraction.onBottomItemAction(action)
                }
            }
            else -> {
                val targetImpl = target as ZTextButtonSnippetType3
                val snippetInteraction = targetImpl.interaction
                if (snippetInteraction != null) {
                    var data: ActionItemData? = null
                    val snippetData: TextButtonSnippetDataType3? = targetImpl.data
                    if (snippetData != null) {
                        data = snippetData.clickAction
                    }
                    // As in branch 6, a null data or clickAction still reaches onClickAction as
                    // null.
                    snippetInteraction.onClickAction(data)
                }
            }
        }
    }
}
