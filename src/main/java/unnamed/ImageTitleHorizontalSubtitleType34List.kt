package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type34.ImageTitleHorizontalSubtitleType34Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/**
 * The Gson type of SnippetItemListResponse<ImageTitleHorizontalSubtitleType34Data>, for RiderSnippetJsonDeserializer.
 */
class ImageTitleHorizontalSubtitleType34List : TypeToken<SnippetItemListResponse<ImageTitleHorizontalSubtitleType34Data>>()
