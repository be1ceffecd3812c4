package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type78.ImageTagRightTitleType78Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/**
 * The Gson type of SnippetItemListResponse<ImageTagRightTitleType78Data>, for RiderSnippetJsonDeserializer.
 */
class ImageTagRightTitleType78List : TypeToken<SnippetItemListResponse<ImageTagRightTitleType78Data>>()
