/*
 * Keeps an EditTextSnippetType35View's data and decorations in step with each keystroke, and only
 * onTextChanged does any work. It clears the error flag when the text differs from the stored
 * value, shows the action button for non-empty text only when a right action exists, writes the
 * text into editTextData.value, resets the error visuals to their default colors, and finally runs
 * isValid and notifies the listener.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableView

class EditTextWatcher(val owner: EditTextSnippetType35View) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val safeData = owner.snippetData
        val editTextData = safeData?.editTextData
        val value = editTextData?.value
        // The comparison runs before the value is overwritten below, so this is the only point
        // where old and new text can differ.
        if (value != s.toString()) {
            owner.snippetData?.showErrorState = false
        }
        val safeData2 = owner.snippetData
        val editTextData2 = safeData2?.editTextData
        val rightAction = editTextData2?.rightAction
        val binding = owner.binding
        if (rightAction != null) {
            if (s.toString().length == 0) {
                // Without a rightAction, the button's visibility is left untouched.
                SnippetViewUtils.hideView(binding.actionButton)
            } else {
                SnippetViewUtils.showView(binding.actionButton)
            }
        }
        val safeData3 = owner.snippetData
        val editTextData3 = safeData3?.editTextData
        if (editTextData3 != null) {
            editTextData3.value = s.toString()
        }
        SnippetViewUtils.hideView(binding.primaryText)
        ZDrawableView.applyStroke(binding.spinnerBackground, ResourceUtils.getColor(R.color.sushi_grey_300))
        binding.inputField.setBoxStrokeColorStateList(ResourceUtils.getColorStateList(R.color.default_state_edit_text_color)!!)
        val safeData5 = owner.snippetData
        if (safeData5 != null) {
            val editTextData5 = safeData5.editTextData
            if (editTextData5 != null) {
                // The listener is reached only when both snippetData and editTextData are
                // non-null.
                editTextData5.isValid()
                val listener = owner.listener
                if (listener != null) {
                    listener.onTextUpdated()
                }
            }
        }
    }
}
