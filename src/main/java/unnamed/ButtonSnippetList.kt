package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/**
 * The Gson type of SnippetItemListResponse<ButtonSnippetType12Data>, for RiderSnippetJsonDeserializer.
 */
class ButtonSnippetList : TypeToken<SnippetItemListResponse<ButtonSnippetType12Data>>()
