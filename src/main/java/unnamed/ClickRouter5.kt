/*
 * Routes a click to one of eight handlers. onClick picks a branch by actionId, casts target to the
 * view or fragment type that branch expects, and calls into it. Each instance therefore serves one
 * kind of view, fixed when it is built. actionId and target have to agree, because a target of
 * another type makes the cast throw ClassCastException. Every branch that calls an interaction or
 * listener skips the call when that object is null.
 */
package unnamed

import android.view.View
import com.zomato.driver.core.analytics.EventProperties
import com.zomato.driver.zriderselfie.selfieviewer.SelfiePreviewFragment
import com.zomato.ui.atomiclib.molecules.ZCheckableStripV2
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ZImageCollectionSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType24
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoCardType3
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardSnippetType1

/**
 * Click listener shared by several views; [actionId] selects how the click on [target] is handled.
 */
class ClickRouter5(
    @JvmField val actionId: Int,
    @JvmField val target: Any?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> (target as SelfiePreviewFragment).run {
                // Goes back to the capture screen the preview was put over, then logs the retake
                // click. The event carries the configured error message, which may be null.
                parentFragmentManager.popBackStack()
                logger.trackEvent(
                    AnalyticsEventType.RETAKE_PICTURE_CLICK,
                    MapUtils.mapOfPairs(
                        "properties" to EventProperties(
                            EventProperties.SelfieProperties(errorMessage = selfieConfig?.errorMessage),
                        ),
                    ),
                )
            }
            // Id 1 passes the click on to the strip's compound button, so a tap anywhere on the
            // strip acts like a tap on the button itself. Nothing happens if the button is null.
            1 -> (target as ZCheckableStripV2).run {
                compoundButton?.performClick()
            }
            2 -> (target as ZImageCollectionSnippetType1).run {
                // The click action is read through a long chain of optional fields. If any link is
                // null, onImageClick still runs but receives null.
                interaction?.onImageClick(data?.rightContainerData?.topContainerData?.container2Data?.imageData?.clickAction)
            }
            3 -> (target as ZV2ImageTextSnippetType10).run {
                interaction?.onV2ImageTextSnippetType10Clicked(data)
            }
            4 -> (target as ZV2ImageTextSnippetType59).run {
                interaction?.onType59SnippetClicked(currentData)
            }
            5 -> (target as ZV3ImageTextSnippetType24).run {
                // Unlike the other snippet branches, id 5 calls the interaction only when data is
                // non-null.
                data?.let { interaction?.onType24SnippetClicked(it) }
            }
            6 -> (target as PromoCardType3).run {
                // Id 6 runs the card's own click handling first. It then passes the top
                // container's tag data to the tracker's reportFailure, and the safe cast passes
                // null when the tag is not a TrackableItem.
                handleClick()
                TrackingRegistry.getEventTracker()?.reportFailure(
                    snippetData?.topContainer?.tagData as? TrackableItem,
                )
            }
            else -> (target as ScratchCardSnippetType1).run {
                // Any id other than 0 to 6 lands here. The card's data is passed to
                // onScratchCardReset.
                interactionListener?.onScratchCardReset(data)
            }
        }
    }
}
