/*
 * Handles key presses on a MultiSelectionDropdownSearchSnippet's text field. A backspace key-down
 * on an empty field resets the icon, closes and collapses the dropdown, and removes the last tag
 * view. It then toggles the snippet state and refocuses the field with the cursor at the end.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.dropdown.MultiSelectionDropdownSearchSnippet

// Backspace on an empty input collapses the dropdown and removes the last selected tag
class DropdownBackspaceListener(val snippet: MultiSelectionDropdownSearchSnippet) :
    View.OnKeyListener {
    override fun onKey(
        v: View,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // Any exception in the handling makes the key count as unconsumed.
        return try {
            // Only ACTION_DOWN matches, so the key-up of the same press does nothing. A missing
            // field or text fails the length check.
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && snippet.editTextLayout?.editText?.text?.length == 0) {
                snippet.rightIcon?.text = ResourceUtils.getString(R.string.icon_down_triangle)
                snippet.isExpanded = false
                snippet.dropdownView?.dismissDropDown()
                val tagLayout = snippet.flowLayout
                if (tagLayout != null) {
                    val tagCount = tagLayout.childCount
                    // With zero tags the index falls back to 0 rather than -1.
                    val tagView =
                        tagLayout.getChildAt(if (tagCount - 1 >= 0) tagCount - 1 else 0)
                    tagLayout.removeView(tagView)
                }
                snippet.toggleState()
                snippet.editTextLayout?.editText?.requestFocus()
                snippet.editTextLayout?.editText?.let {
                    // The field is empty here, so the cursor normally lands at 0.
                    val length: Int = snippet.editTextLayout?.editText?.length() ?: 0
                    it.setSelection(length)
                }
                // Returning true consumes the backspace.
                true
            } else {
                false
            }
        } catch (ignored: Exception) {
            false
        }
    }
}
