package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.textfield.TextFieldData

/** The payload type of a form's "textbox" field, as ZFormFieldType2VH reads it. */
class TextBoxSnippetDelegate : TypeToken<TextFieldData>()
