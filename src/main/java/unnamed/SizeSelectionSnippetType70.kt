package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type70.TShirtSizeSelectionType70Data

/**
 * The Gson type of TShirtSizeSelectionType70Data, for RiderSnippetJsonDeserializer.
 */
class SizeSelectionSnippetType70 : TypeToken<TShirtSizeSelectionType70Data>()
