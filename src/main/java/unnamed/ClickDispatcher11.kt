/*
 * Routes a click to one of several screens or snippets, chosen by kind. The target is cast to the
 * type that kind expects: 0 to 7 each name one type, and any other value is treated as a
 * ZViewPagerSnippetType2. That type's own action, tracking or interaction callback then runs. A
 * kind paired with a target of another type fails with a ClassCastException only when the click
 * arrives, not at construction.
 */
package unnamed

import android.view.View
import com.calvizo.onboarding.ui.formSelection.FormSelectionActivity
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.ui.lib.atom.TvSwitchTextLayout
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.ZV2ImageTextSnippetType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type62.ZV2ImageTextSnippetType62
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetType1
import com.zomato.ui.lib.organisms.snippets.ticket.type9.ZTicketSnippetType9
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ZViewPagerSnippetType2

class ClickDispatcher11(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as FormSelectionActivity
                // Only a non-null, non-empty deeplink is handed to DeeplinkHandler; otherwise the
                // click does nothing.
                if (!activity.deeplink.isNullOrEmpty()) {
                    DeeplinkHandler.handle(activity, activity.deeplink)
                }
            }
            1 -> {
                val activity = target as DetailedScratchCardActivityV2
                activity.updateClaimScratchCardCTATracking()
            }
            2 -> {
                val viewHolder = target as RadioButtonViewHolder
                // Sets rather than toggles, so clicking a row that is already checked leaves it
                // checked.
                viewHolder.radioButton.isChecked = true
            }
            3 -> {
                val layout = target as TvSwitchTextLayout
                val data = layout.data
                if (data != null) {
                    val items = data.items
                    if (items != null) {
                        // The item at selectedIndex is looked up. Its click action reaches the
                        // layout's interaction only when data, items, item, button data and click
                        // action are all non-null.
                        val item = ListUtils.getItemAt(data.selectedIndex, items)
                        item?.buttonData?.clickAction?.let { layout.interaction?.onButtonClicked(it) }
                    }
                }
            }
            4 -> {
                val snippet = target as ZV2ImageTextSnippetType14
                snippet.interaction?.onSnippetClicked(snippet.currentData)
            }
            5 -> {
                val snippet = target as ZV2ImageTextSnippetType62
                val data = snippet.currentData
                if (data != null) {
                    // Tracking needs both currentData and a provider, but the interaction callback
                    // below still runs when either is null.
                    val provider = SnippetsTrackingConfig.provider
                    if (provider != null) {
                        provider.getTracker()
                        ClickTrackerHolder.tracker.trackClick(data.buttonData)
                    }
                }
                snippet.interaction?.onV2ImageTextSnippetType62Clicked(snippet.currentData)
            }
            6 -> {
                val snippet = target as ZShareSnippetType1
                snippet.interaction?.onShareClicked(snippet.currentData)
            }
            7 -> {
                val snippet = target as ZTicketSnippetType9
                val tracker = ClickTrackingUtils.getClickTracker()
                // The click action is forwarded even when no tracker is available, because
                // tracking and forwarding do not depend on each other.
                if (tracker != null) {
                    tracker.trackClick(snippet.button?.currentData)
                }
                snippet.button?.currentData?.clickAction?.let { snippet.interaction?.onButtonClicked(it) }
            }
            else -> ZViewPagerSnippetType2.updateTracking(target as ZViewPagerSnippetType2)
        }
    }
}
