package unnamed

import com.library.zomato.uikit.snippets.type72.TitleSubtitleStoryViewType72Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/**
 * Names the nested generic type SnippetItemListResponse of TitleSubtitleStoryViewType72Data
 * through a ParameterizedTypeToken subclass.
 */
class TitleSubtitleStoryViewType72TypeToken :
    ParameterizedTypeToken<SnippetItemListResponse<TitleSubtitleStoryViewType72Data>>()
