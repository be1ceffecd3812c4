/*
 * Extends ActionSnippetInteraction with a callback that receives a type 5 text field snippet, its
 * text box and whether all text is filled.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.organisms.snippets.textfield.type5.TextFieldType5Snippet

interface TextFieldSnippetListener : ActionSnippetInteraction {
    fun onTextFieldsUpdated(
        snippet: TextFieldType5Snippet,
        textBox: TextBoxSnippet,
        isAllTextFilled: Boolean
    )
}
