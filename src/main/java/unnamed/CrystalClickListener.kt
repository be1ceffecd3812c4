/*
 * Handles clicks on a crystal snippet through a debounced listener with a 300 ms interval, reading
 * the snippet's interaction when its data or its left image carries a matching click action.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetV2Type2

class CrystalClickListener(val snippet: CrystalSnippetV2Type2) : DebouncedClickListener(
    debounceInterval = 300L
) {
    override fun onDebouncedClick(view: View?) {
        // A null view ends the click with nothing read.
        view ?: return
        // Only the interaction is read here; no action is dispatched
        snippet.currentData?.clickAction?.let {
            snippet.getInteraction()
        }
        // This check is separate from the one above, so one click can read the interaction twice.
        if (snippet.currentData?.leftImage?.clickAction?.actionData is TooltipActionData) {
            snippet.getInteraction()
        }
    }
}
