/*
 * Keeps the dropdown snippet's expanded flag and arrow icon in step with the dropdown's
 * visibility.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.dropdown.MultiSelectionDropdownSearchSnippet
import com.zomato.ui.lib.utils.MultiAutoCompleteTextView

class DropdownVisibilityListener(val snippet: MultiSelectionDropdownSearchSnippet) : MultiAutoCompleteTextView.DropDownListener {
    override fun onVisibilityChanged(b: Boolean?) {
        // Only an explicit false collapses it; null is treated as shown and sets the up triangle.
        if (b == false) {
            snippet.isExpanded = false
            snippet.rightIcon?.text = ResourceUtils.getString(R.string.icon_down_triangle)
        } else {
            snippet.isExpanded = true
            snippet.rightIcon?.text = ResourceUtils.getString(R.string.icon_up_triangle)
        }
    }
}
