/*
 * An empty subclass fixing GenericTypeHolder's type argument to SnippetItemListResponse of
 * PillSnippetType66Data.
 */
package unnamed

import com.library.zomato.uikit.snippets.type66.PillSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class PillSnippetItemListResponseType : GenericTypeHolder<SnippetItemListResponse<PillSnippetType66Data>>()
