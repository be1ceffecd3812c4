package unnamed

import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Subclassing keeps the TextData? type argument available at runtime.
 */
class TextDataTypeToken : TypeToken<TextData?>()
