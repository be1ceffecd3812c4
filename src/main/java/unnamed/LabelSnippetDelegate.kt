package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.text.TextData

/** The payload type of a form's "label" field, a text: FormFieldDeserializer parses it with this. */
class LabelSnippetDelegate : TypeToken<TextData>()
