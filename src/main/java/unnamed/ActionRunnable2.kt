package unnamed

import com.zomato.ui.lib.organisms.snippets.textfield.type3.ZTextFieldSnippetType3

/**
 * Debounced action of a text field. kind 1 writes the entered value into the field's data; a
 * null value (the clear button) empties it.
 */
class ActionRunnable2(val kind: Int, val target: ZTextFieldSnippetType3, val value: String?) : Runnable {
    override fun run() {
        when (kind) {
            1 -> target.data?.text = value
        }
    }
}
