/*
 * Reacts to edits in the dropdown's search field. After each change, if the snippet has layout
 * data, that data is handed to the snippet's interaction through setListener. Nothing happens when
 * the data is null, and the before and on-change callbacks do nothing.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.zomato.ui.lib.organisms.snippets.dropdown.MultiSelectionDropdownSearchSnippet

class DropdownSearchTextWatcher(
    val snippet: MultiSelectionDropdownSearchSnippet,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val layoutData = snippet.layoutData
        val options = layoutData?.options
        if (options != null) {
            for (option in options) {
                s.toString().trim()
                option.displayName
            }
        }
        val data = snippet.layoutData ?: return
        snippet.interaction?.setListener(data)
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
