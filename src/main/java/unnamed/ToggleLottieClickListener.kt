package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.ZV2ImageTextSnippetType34

/**
 * The toggle lottie tap of ZV2ImageTextSnippetType34: flips the bound data's toggle (a selected
 * toggle becomes disabled) and reports it to the snippet's interaction under the toggle's id.
 * Nothing happens before data with a toggle is bound.
 */
class ToggleLottieClickListener(val snippet: ZV2ImageTextSnippetType34) : DebouncedClickListener() {
    override fun onDebouncedClick(view: View?) {
        val toggle = snippet.snippetData?.getToggleButtonData() ?: return
        toggle.isSelected = !toggle.isSelected
        toggle.isEnabled = !toggle.isSelected
        snippet.interaction?.onToggleChanged(toggle, toggle.uniqueId)
    }
}
