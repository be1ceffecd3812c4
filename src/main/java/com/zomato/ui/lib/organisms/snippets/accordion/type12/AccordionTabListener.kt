/*
 * Routes tab clicks from the tab strip back to the accordion that owns it. On a click, it finds
 * the tab at the clicked position in the owner's current snippetData and has the owner rebuild its
 * item list for that tab. Position changes, shown actions and tooltips do nothing.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type12

import android.view.View
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import unnamed.ActionCallback
import unnamed.SelectableItem2
import unnamed.TabSnippetInteraction
import unnamed.getItemOrNull

class AccordionTabListener(val owner: ZAccordionSnippetType12) : ActionCallback {

    override fun onPositionChanged(position: Int) {}

    override fun onActionClicked(
        baseTabSnippetData: TabSnippetInteraction,
        selectableItem: SelectableItem2?,
        position: Int?
    ) {
        // A null position means the first tab. If tabs are missing or getItemOrNull returns null,
        // the current items stay as they are.
        owner.snippetData?.tabs?.let {
            getItemOrNull(position ?: ZAccordionSnippetType12.INITIAL_INDEX, it)
        }?.also { tab ->
            ZAccordionSnippetType12.bindTab(owner, tab)
        }
    }

    override fun onActionShown(
        baseTabSnippetData: TabSnippetInteraction,
        selectableItem: SelectableItem2?
    ) {}

    override fun onTooltipAction(tooltipData: TooltipActionData, index: Int, view: View?) {}

}
