/*
 * Gson TypeToken subclass capturing TitleSubtitleType2SnippetData as a runtime generic type.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type2.TitleSubtitleType2SnippetData

class TitleSubtitleType2SnippetRenderer : TypeToken<TitleSubtitleType2SnippetData>()
