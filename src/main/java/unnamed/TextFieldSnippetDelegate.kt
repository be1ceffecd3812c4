/*
 * Snippet spec adapter delegate typed to TextFieldData items, adding no behavior of its own.
 */
package unnamed

import com.zomato.ui.lib.data.textfield.TextFieldData

class TextFieldSnippetDelegate : SnippetSpecAdapterDelegate<TextFieldData>()
