/*
 * Captures the generic type SnippetItemListResponse<TitleSubtitleType73SnippetData> so Gson can
 * deserialize that parameterized type.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type73.TitleSubtitleType73SnippetData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class TitleSubtitleType73ListTypeToken : TypeToken<SnippetItemListResponse<TitleSubtitleType73SnippetData>>() {
}
