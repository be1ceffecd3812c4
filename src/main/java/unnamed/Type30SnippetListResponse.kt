/*
 * Captures the full generic response type for Gson, so the list deserializes despite type erasure.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type30.ImageTagTitleSubtitleSnippetType30Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class Type30SnippetListResponse :
    TypeToken<SnippetItemListResponse<ImageTagTitleSubtitleSnippetType30Data>>()
