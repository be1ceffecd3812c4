/*
 * Gson TypeToken that keeps the full generic type SnippetItemListResponse of
 * ImageTitleSubtitleType82Data for list deserialization.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type82.ImageTitleSubtitleType82Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTitleSubtitleType82ListType : TypeToken<SnippetItemListResponse<ImageTitleSubtitleType82Data>>() {}
