/*
 * Gson type token describing TitleSubtitleType73SnippetData for reflective deserialization.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type73.TitleSubtitleType73SnippetData

class TitleSubtitleType73TypeToken : TypeToken<TitleSubtitleType73SnippetData>()
