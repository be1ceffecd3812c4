/*
 * Gson TypeToken that keeps the full generic type SnippetItemListResponse of
 * ImageTitleSnippetType22Data.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTitleSnippetType22ListType: TypeToken<SnippetItemListResponse<ImageTitleSnippetType22Data>>()
