/*
 * Receives a form field's text edits and its clearing, along with the form data.
 */
package unnamed

import com.zomato.ui.atomiclib.molecules.ZTextInputField

interface TextInputListener {
    fun onInputChanged(data: FormSnippetData?, text: CharSequence, inputField: ZTextInputField?)
    fun onInputCleared(data: FormSnippetData?)
}
