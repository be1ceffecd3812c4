/*
 * Names the concrete BaseActionDataList type whose data is a snippet list response of
 * TitleSubtitleTicketSnippetType29Data items.
 */
package unnamed

import com.library.zomato.uikit.snippets.type29.TitleSubtitleTicketSnippetType29Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class TitleSubtitleTicketResponseType : BaseActionDataList<SnippetItemListResponse<TitleSubtitleTicketSnippetType29Data>>()
