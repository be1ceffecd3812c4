/*
 * Renders one plan item row for a recycler adapter. It creates PlanWidgetItemViewHolder instances
 * that share the delegate's listener, binds the item's texts and draws the row's selected or
 * unselected look. A full bind reads the current selected id from the listener. A partial rebind
 * takes the new id from a PlanWidgetSnippetType2ItemSelectedPayload and redraws only when this
 * row's selection flips.
 */
package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ClickableSnippetRenderer
import unnamed.PlanWidgetSnippetType2ItemSelectedPayload
import unnamed.bindTextData

class PlanWidgetItemAdapterDelegate(
    val listener: PlanWidgetItemViewHolder.PlanWidgetItemListener?,
) : ClickableSnippetRenderer<PlanWidgetSnippetType2ItemData, PlanWidgetItemViewHolder>(PlanWidgetSnippetType2ItemData::class.java) {

    override fun bindView(
        item: PlanWidgetSnippetType2ItemData,
        holder: PlanWidgetItemViewHolder?,
    ) {
        super.bindView(item, holder)
        holder?.apply {
            // boundItem must be set before updateSelectionState, which reads it for the title and
            // the header check. With no listener, selectedId stays null.
            boundItem = item
            selectedId = listener?.getSelectedItemId()

            subtitleView?.bindTextData(
                ZTextData.Companion.create(13, item.subtitle1, null, null, null, null, null, android.R.attr.textColorSecondary)
            )
            priceView?.bindTextData(
                ZTextData.Companion.create(27, item.subtitle2, null, null, null, null, null, android.R.attr.textColorPrimary)
            )

            updateSelectionState(item.id == selectedId)
        }
    }

    override fun createViewHolder(parent: ViewGroup) = PlanWidgetItemViewHolder(
        itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_plan_widget_item, parent, false).apply {
            // Replaces the params from inflation so the row fills the parent's width and wraps its
            // content's height.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        },
        listener = listener
    )

    override fun rebindView(item: PlanWidgetSnippetType2ItemData, holder: PlanWidgetItemViewHolder?, payloads: List<Any>) {
        super.rebindView(item, holder, payloads)
        holder?.also { viewHolder ->
            payloads.forEach { payload ->
                if (payload is PlanWidgetSnippetType2ItemSelectedPayload) {
                    val selectedId = payload.id
                    // Example: a row bound to "a" with stored id "b" and payload "a" goes from
                    // false to true, so it redraws. Payload "c" goes from false to false, so
                    // nothing is redrawn and the stored id stays "b".
                    val isSelectedPrev = viewHolder.boundItem?.id == viewHolder.selectedId
                    val isSelectedCurrent = selectedId == viewHolder.boundItem?.id

                    if (isSelectedCurrent != isSelectedPrev) {
                        viewHolder.selectedId = selectedId
                        viewHolder.updateSelectionState(isSelectedCurrent)
                    }
                }
            }
        }
    }
}
