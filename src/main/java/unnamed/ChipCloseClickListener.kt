package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.dropdown.MultiSelectionDropdownSearchSnippet

/** The close icon of a selected chip: takes the chip off the snippet and refreshes the selection. */
class ChipCloseClickListener(
    val snippet: MultiSelectionDropdownSearchSnippet,
    val chipView: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        snippet.flowLayout?.removeView(chipView)
        snippet.toggleState()
    }
}
