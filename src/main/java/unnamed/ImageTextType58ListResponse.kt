package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type58.ImageTextSnippetType58Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/**
 * Specialises TypeToken for a list response of type58 snippet data. It adds no members.
 */
class ImageTextType58ListResponse :
    TypeToken<SnippetItemListResponse<ImageTextSnippetType58Data>>()
