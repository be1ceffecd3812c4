/*
 * Gson TypeToken subclass capturing ImageTitleSubtitleType15Data as a runtime generic type.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type15.ImageTitleSubtitleType15Data

class ImageTitleSubtitleType15SnippetRenderer : TypeToken<ImageTitleSubtitleType15Data>()
