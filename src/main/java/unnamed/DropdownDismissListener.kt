/*
 * Resets a multi-selection dropdown snippet when its popup is dismissed by clearing its expanded
 * flag and setting its right icon to the down-triangle string.
 */
package unnamed

import android.widget.AutoCompleteTextView

import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.dropdown.MultiSelectionDropdownSearchSnippet

class DropdownDismissListener(
    target: MultiSelectionDropdownSearchSnippet
) : AutoCompleteTextView.OnDismissListener {

    val target: MultiSelectionDropdownSearchSnippet

    init {
        this.target = target
    }

    public override fun onDismiss() {
        this.target.isExpanded = false
        // The icon text is only updated when rightIcon exists; isExpanded is cleared either way.
        this.target.rightIcon?.run {
            setText(ResourceUtils.getString(R.string.icon_down_triangle))
        }
    }

}
