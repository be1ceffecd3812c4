package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type68.VideoPreviewType68Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/**
 * The Gson type of SnippetItemListResponse<VideoPreviewType68Data>, for RiderSnippetJsonDeserializer.
 */
class VideoPreviewSnippetList : TypeToken<SnippetItemListResponse<VideoPreviewType68Data>>()
