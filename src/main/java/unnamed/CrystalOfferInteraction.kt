/*
 * Callbacks a host implements to hear about a crystal offer carousel: position changes, action
 * clicks, selection, dismissal, removal and impressions. All callbacks that take offer data accept
 * null for it.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData

interface CrystalOfferInteraction {

    fun onOfferPositionChanged(newPosition: Int)

    fun onOfferActionClick(itemData: CrystalOfferSnippetData?, actionItemData: ActionItemData)

    fun onOfferSelected(itemData: CrystalOfferSnippetData?)

    fun onOfferDismissed(itemData: CrystalOfferSnippetData?)

    fun onOfferRemoved(itemData: CrystalOfferSnippetData?)

    fun onOfferImpression(itemData: CrystalOfferSnippetData?)

}
