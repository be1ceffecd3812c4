package unnamed

import android.view.View
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67

/**
 * The toggle lottie tap of V2ImageTextSnippetType67: flips the toggle (a selected toggle becomes
 * disabled) and reports it to the snippet's callback under the toggle's id.
 */
class ToggleButtonClickAction(val data: ToggleButtonData, val snippet: V2ImageTextSnippetType67) : DebouncedClickListener() {
    override fun onDebouncedClick(view: View?) {
        data.isSelected = !data.isSelected
        data.isEnabled = !data.isSelected
        snippet.callback?.onToggleChanged(data, data.uniqueId)
    }
}
