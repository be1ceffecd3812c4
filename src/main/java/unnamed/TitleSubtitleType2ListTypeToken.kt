/*
 * Gson type token for a SnippetItemListResponse of TitleSubtitleType2SnippetData, keeping the
 * nested type argument available at runtime.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type2.TitleSubtitleType2SnippetData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class TitleSubtitleType2ListTypeToken : TypeToken<SnippetItemListResponse<TitleSubtitleType2SnippetData>>()
