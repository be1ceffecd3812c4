package com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import unnamed.DataBindable

/** Holds one PromoCardType3 in a list. */
class PromoSnippetType3VH(val card: PromoCardType3) : RecyclerView.ViewHolder(card), DataBindable<PromoSnippetDataType3> {

    /** What a promo card reports: an action of the card, or a tap on apply. */
    interface Interaction {
        fun onPromoActionClicked(data: PromoSnippetDataType3?, action: ActionItemData?)

        fun onApplyPromoClicked(data: PromoSnippetDataType3?)

        /** The card's top container was tapped: its accordion flipped (old and new data). */
        fun onPromoCardClicked(oldData: PromoSnippetDataType3?, newData: PromoSnippetDataType3?)
    }

    override fun setData(data: PromoSnippetDataType3?) {
        card.setData(data)
    }
}
