/*
 * List response whose items are snippet lists of TitleSubtitleType38Data, with all behaviour taken
 * from BaseActionDataList.
 */
package unnamed

import com.library.zomato.uikit.snippets.type38.TitleSubtitleType38Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class TitleSubtitleType38ListResponse : BaseActionDataList<SnippetItemListResponse<TitleSubtitleType38Data>>()
