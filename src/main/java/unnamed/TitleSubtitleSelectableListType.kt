/*
 * Gson type token capturing SnippetItemListResponse of TitleSubtitleSelectableType57Data, so
 * parsing keeps the element type.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type57.TitleSubtitleSelectableType57Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class TitleSubtitleSelectableListType :
    TypeToken<SnippetItemListResponse<TitleSubtitleSelectableType57Data>>()
