package unnamed

import com.library.zomato.uikit.snippets.type58.ImageTextSnippetType58Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/**
 * Specialises aw6 for a list response of type58 snippet data. It adds no members.
 */
class ImageTextType58ListResponse :
    aw6<SnippetItemListResponse<ImageTextSnippetType58Data>>()
