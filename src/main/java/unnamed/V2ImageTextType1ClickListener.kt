/*
 * On a debounced click, gives haptic feedback and passes the snippet's toggle button data and
 * unique id to ButtonBookmarkHelper.
 */
package unnamed

import android.view.HapticFeedbackConstants
import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.ZV2ImageTextSnippetType1

class V2ImageTextType1ClickListener(val type: ZV2ImageTextSnippetType1) : DebouncedClickListener() {
    override fun onDebouncedClick(view: View?) {
        type.run {
            // Nothing happens when the snippet data or its toggle data is null.
            snippetData?.getToggleButtonData()?.apply {
                // Haptic feedback on click
                performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                // The interaction is passed only if it is a ToggleListener, otherwise null.
                ButtonBookmarkHelper.handleToggleClick(this, interaction as? ToggleListener, uniqueId)
            }
        }
    }
}
