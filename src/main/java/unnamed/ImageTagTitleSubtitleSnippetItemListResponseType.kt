/*
 * An empty subclass fixing GenericTypeHolder's type argument to SnippetItemListResponse of
 * ImageTagTitleSubtitleSnippetType32Data.
 */
package unnamed

import com.library.zomato.uikit.snippets.type32.ImageTagTitleSubtitleSnippetType32Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTagTitleSubtitleSnippetItemListResponseType :
    GenericTypeHolder<SnippetItemListResponse<ImageTagTitleSubtitleSnippetType32Data>>()
