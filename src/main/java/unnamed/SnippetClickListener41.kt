/*
 * Dispatches a click to one of several snippet targets by an integer kind fixed at construction,
 * casting target to the class that kind expects. A wrong pairing of kind and target throws
 * ClassCastException only when the click happens. Kinds with no branch here, including any
 * unlisted value, fall through and do nothing.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.bottomsheet.UniversalBottomSheet
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.atom.ZTvSwitch
import com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type.ZActionSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.ZV2ImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.ZV3ImageTextSnippetType77
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoCardType3

class SnippetClickListener41(val type: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // Kinds 1, 5, 9 and the last one stand in SnippetClickListener41Internals.
            2 -> (target as ZTvSwitch).apply {
                // A click while the right tab is already selected does nothing. Otherwise
                // selection moves from left to right and tab index 1 is reported.
                if (rightButton.isSelected != true) {
                    leftButton.isSelected = false
                    rightButton.isSelected = true
                    interaction?.onTabSelected(1)
                }
            }
            // Kind 3 only performs the cast and calls nothing.
            3 -> target as ZActionSnippetType1
            4 -> (target as ZV2ImageTextSnippetType13).let {
                val listener = it.interaction
                if (listener != null) {
                    listener.onImageTextClicked(it.data)
                }
            }
            6 -> (target as ZV3ImageTextSnippetType24).run {
                // Without data the click is dropped before the interaction is consulted.
                val mData = data ?: return
                val listener = interaction
                if (listener != null) {
                    listener.onType24SnippetClicked(mData)
                }
            }
            7 -> (target as ZV3ImageTextSnippetType77).run {
                val listener = interaction
                if (listener != null) {
                    listener.onSecondaryAction(snippetData?.clickAction)
                }
            }
            8 -> (target as PromoCardType3).run {
                // handleClick always runs first. The tracker lookup follows and is skipped when
                // the registry returns null.
                handleClick()
                val tracker = TrackingRegistry.getTracker()
                if (tracker != null) {
                    tracker.reportFailure(snippetData)
                }
            }
        }
    }
}
