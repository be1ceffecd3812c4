/*
 * Named TypeToken subclass letting Gson resolve nullable TextData at runtime.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.text.TextData

class TextDataTypeToken : TypeToken<TextData?>()
