/*
 * Handles debounced taps on the top container's right icon by passing the icon's tooltip action to
 * the snippet's interaction, along with the tapped view.
 */
package com.zomato.ui.lib.organisms.snippets.tips.type3

import android.view.View
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import unnamed.DebouncedClickListener

class TooltipClickListener(private val snippet: TipsSnippetType3) :
    DebouncedClickListener(300L) {
    override fun onDebouncedClick(view: View?) {
        // Nothing is sent when the view is null, any link in the data chain is null, or the action
        // data is not a TooltipActionData.
        view?.let {
            ((snippet.data?.topContainerData?.rightIconData?.clickAction?.actionData as? TooltipActionData)?.let {
                snippet.interaction?.onTooltipAction(it, view.id, view)
            })
        }
    }
}
