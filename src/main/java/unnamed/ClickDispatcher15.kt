/*
 * Routes clicks from several unrelated views through one View.OnClickListener: `type` picks a
 * branch, and `target` is cast to the class that branch expects. A `target` of the wrong class
 * throws ClassCastException at the cast, before any work is done. Most branches read the target's
 * current data and interaction at click time and hand them to the interaction, so a listener built
 * early still sends whatever data is bound when the tap happens. Branch 3 also runs a flip
 * animation that swaps a Lottie view for the snippet's root container.
 */
package unnamed

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.view.MenuItem
import android.view.View
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type36.TitleImageCarousalSelectableType36View
import com.zomato.android.zcommons.zStories.ZStoryFragmentType6
import com.zomato.sushilib.atoms.views.SushiIconActionProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.type26.ZImageTextSnippetType26
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetType32
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3

class ClickDispatcher15(
    val type: Int,
    val target: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> { // case 0
                target as TitleImageCarousalSelectableType36View
            }
            1 -> { // case 1
                val self = target as ZStoryFragmentType6
                val activity = self.activity
                // The branch does nothing while the host activity is missing, finishing or
                // destroyed.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val listener = VisionHelper.communicator
                    // Tracking needs a registered communicator; the click action below runs
                    // either way.
                    if (listener != null) {
                        val buttonData = self.storyData?.buttonData
                        listener.getTracker().trackEvent(buttonData, "click", mapOf("type" to "button_tap"))
                    }
                    // `requireActivity()` cannot fail here because `activity` was just checked to
                    // be non-null; a new handler is built on every click.
                    val interactionHelper = SnippetClickHandler5(self.commonsTag, self.requireActivity(), "key_interaction_source_story_type_6", null)
                    val buttonData = self.storyData?.buttonData
                    interactionHelper.handleClickActionEvent(buttonData?.clickAction)
                }
            }
            2 -> { // case 2
                val self = target as MenuItem
                // Menu item handling is left entirely to the action provider, which receives the
                // clicked view.
                SushiIconActionProvider.handleMenuItemClick(self, view)
            }
            3 -> { // case 3
                val self = target as ZImageTextSnippetType26
                val lottieData = self.data
                // The data is marked as interacted before the interaction is notified, so the
                // callback already sees `hasInteracted = true`.
                lottieData?.hasInteracted = true
                val interaction = self.interaction
                interaction?.onOverlayAnimationClick(lottieData)
                val context = self.context
                val rootContainer = self.rootContainer
                val it = self.lottieView
                try {
                    rootContainer.setVisibility(0)
                    // The distance scales with screen density, for example 8000 × 2.0 = 16000 on a
                    // density-2 screen, which keeps the perspective the same across devices during
                    // the flip.
                    val scale = 8000 * context.getResources().getDisplayMetrics().density
                    rootContainer.setCameraDistance(scale)
                    it.setCameraDistance(scale)
                    val animOut = AnimatorInflater.loadAnimator(context, R.animator.flip_out) as AnimatorSet
                    animOut.setTarget(it)
                    val animIn = AnimatorInflater.loadAnimator(context, R.animator.flip_in) as AnimatorSet
                    animIn.setTarget(rootContainer)
                    // The two animations start together, so the Lottie view flips out while the
                    // container flips in.
                    animOut.start()
                    animIn.start()
                    val listener = LottieHideOnEndListener(it)
                    // The listener is added to the incoming animation only, after it has started,
                    // and it holds the Lottie view.
                    animIn.addListener(listener)
                } catch (e: Exception) {
                    // If inflating or starting the animations fails, the result is shown without
                    // animation: the Lottie view becomes GONE (8) and the container VISIBLE (0).
                    it.setVisibility(8)
                    rootContainer.setVisibility(0)
                    TrackingRegistry.logException(e)
                }
            }
            4 -> { // case 4
                val self = target as ZV3ImageTextSnippetType32
                val data = self.data
                val interaction = self.interaction
                // A click action with an interaction wins and returns; otherwise the card tap goes
                // on with the data's action, possibly null.
                if (data != null) {
                    val clickAction = data.clickAction
                    if (clickAction != null && interaction != null) {
                        interaction.onCtaClicked(clickAction)
                        return
                    }
                }
                // This line is reached when data or its clickAction is null, so the interaction
                // can get null. If the interaction itself is null, nothing is called.
                interaction?.onCtaClicked(self.data?.clickAction)
            }
            5 -> { // case 5
                val self = target as RatingSnippetType1
                val interaction = self.interaction
                if (interaction != null) {
                    // The rating is null when there is no rating bar. It is passed along as it is,
                    // together with the data id and the bottom button's action.
                    val ratingValue = self.ratingBar?.getRating()
                    val data = self.data
                    val id = data?.id
                    val bottomButton = data?.bottomButton
                    interaction.onActionClick(id, bottomButton?.clickAction, ratingValue)
                }
            }
            else -> { // default
                // Any type other than 0 to 5 lands here, so that type must carry a TimelineType3.
                val self = target as TimelineType3
                self.listener?.onRightButtonClicked(self.data)
            }
        }
    }
}
