/*
 * TypeHolder subclass with no body that fixes the generic type to a SnippetItemListResponse of
 * TitleSubtitleSnippetType26Data.
 */
package unnamed

import com.library.zomato.uikit.snippets.type26.TitleSubtitleSnippetType26Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class TitleSubtitleSnippetListType26 :
    TypeHolder<SnippetItemListResponse<TitleSubtitleSnippetType26Data>>()
