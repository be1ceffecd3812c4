/*
 * Declares no members; it only fixes TypeHolder's type argument to a snippet item list response of
 * IconTitleSubtitleType11SnippetData.
 */
package unnamed

import com.library.zomato.uikit.snippets.type11.IconTitleSubtitleType11SnippetData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class IconTitleSubtitleType11Response : TypeHolder<SnippetItemListResponse<IconTitleSubtitleType11SnippetData>>()
