/*
 * A single click listener whose behaviour depends on clickType. Each case casts target and payload
 * to the types it expects, so a mismatched pairing throws ClassCastException when the view is
 * clicked. Most cases forward the click to the snippet's interaction, some after tracking it, and
 * some add haptic feedback or a press animator.
 */
package unnamed

import android.animation.AnimatorInflater
import android.view.View
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type18.TagTitleSubtitleContentFooterType18
import com.library.zomato.uikit.snippets.type18.TagTitleSubtitleContentFooterType18Data
import com.library.zomato.uikit.snippets.type77.ReferralItem
import com.library.zomato.uikit.snippets.type77.ZReferralListItem
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ImageTextPagerAdapter
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.ZV3ImageTextSnippetType6
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.V2RestaurantCardDataType8
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.ZV2RestaurantCardType8

class ClickActionListener3(
    val clickType: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The expected pairs are: 0, a type-18 snippet with its data; 1, a referral item with its
        // list item; 2, a pager adapter with a carousel item; 3, a type-6 snippet with action
        // data; 4, button data with an order history snippet; and any other value, restaurant card
        // data with its card view.
        when (clickType) {
            0 -> {
                val t: TagTitleSubtitleContentFooterType18 = target as TagTitleSubtitleContentFooterType18
                val data: TagTitleSubtitleContentFooterType18Data = payload as TagTitleSubtitleContentFooterType18Data
                // When no interaction is set, the safe call makes the click a no-op.
                t.interaction?.onFooterClicked(data.type18FooterData)

            }
            1 -> {
                val referralItem = target as ReferralItem
                val listItem = payload as ZReferralListItem
                val deeplink = referralItem.deeplink
                if (deeplink != null && deeplink.isNotEmpty()) {
                    // no handling is attached to the referral link on this list item
                }

            }
            2 -> {
                val adapter = target as ImageTextPagerAdapter
                val galleryItem = payload as CarouselItem
                adapter.interaction?.onItemSelected(galleryItem)

            }
            3 -> {
                val snippet = target as ZV3ImageTextSnippetType6
                val data = payload as ActionItemData
                // Comparing with false means tracking is skipped both when the flag is true and
                // when the current data or its button is null, because the chain then yields null.
                if (snippet.currentData?.buttonData?.disableClickTracking() == false) {
                    // The click is recorded only while a tracker is registered.
                    TrackingEventSender.trackClick(snippet.currentData?.buttonData)
                }
                snippet.interaction?.onActionClick(data, snippet.currentData)
                // The animator is reloaded and assigned to the bottom button container on every
                // click, after the interaction callback has run.
                val animator = AnimatorInflater.loadStateListAnimator(
                    snippet.context,
                    R.animator.sushi_text_button_click_animator
                )
                snippet.bottomButtonContainer.stateListAnimator = animator

            }
            4 -> {
                val buttonData = target as ButtonData
                val handler = payload as OrderHistorySnippetType2
                // Unlike case 3, this case tracks the click without checking a disable flag.
                TrackingEventSender.trackClick(buttonData)
                handler.interaction?.onItemAction(handler.data, buttonData.clickAction)

            }
            else -> {
                val item = target as V2RestaurantCardDataType8
                val interaction = payload as ZV2RestaurantCardType8
                view.performHapticFeedback(1, 2)
                // The card's bottom tag is its tappable bottom action; tracking is skipped while no
                // tracker is registered.
                TrackingEventSender.trackClick(item.bottomTagData)
                // When the bottom tag is null, the interaction receives a null click action.
                interaction.interaction?.onActionPerformed(item.bottomTagData?.clickAction)

            }
        }
    }
}
