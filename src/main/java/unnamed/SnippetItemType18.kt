package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type18.TagTitleSubtitleContentFooterType18Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/**
 * The Gson type of SnippetItemListResponse<TagTitleSubtitleContentFooterType18Data>, for RiderSnippetJsonDeserializer.
 */
class SnippetItemType18 : TypeToken<SnippetItemListResponse<TagTitleSubtitleContentFooterType18Data>>()
