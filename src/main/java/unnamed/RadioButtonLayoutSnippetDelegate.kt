package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.radiobutton.RadioButtonLayoutData

/** The payload type of a form's "radio_button_layout" field, as ZFormFieldType2VH reads it. */
class RadioButtonLayoutSnippetDelegate : TypeToken<RadioButtonLayoutData>()
