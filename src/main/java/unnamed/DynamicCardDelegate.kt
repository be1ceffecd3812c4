/*
 * Binds each item to its delegating view holder and, when the item also implements
 * DynamicVisibleCardsInterface, sizes the card width from its visible-card settings using this
 * delegate's layoutType.
 */
package unnamed

import com.zomato.ui.atomiclib.data.interfaces.DynamicVisibleCardsInterface

abstract class DynamicCardDelegate<DATA : UniversalItemData>(
    dataClass: Class<out DATA>,
    val layoutType: Int
) : ClickableSnippetRenderer<DATA, DelegatingViewHolder<DATA>>(dataClass) {

    override fun bindView(
        data: DATA,
        viewHolder: DelegatingViewHolder<DATA>?
    ) {
        super.bindView(data, viewHolder)
        viewHolder?.setData(data)
        // Items without the interface give null here, so the width step is skipped.
        val interactionItem = data as? DynamicVisibleCardsInterface
        interactionItem?.let {
            setCardWidthFromVisibleCards(
                interactionItem,
                viewHolder,
                layoutType,
                -2,
                null
            )
        }
    }
}
