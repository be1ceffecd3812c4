package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type35.EditTextSnippetType35Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/**
 * The Gson type of SnippetItemListResponse<EditTextSnippetType35Data>, for RiderSnippetJsonDeserializer.
 */
class EditTextSnippetType35List : TypeToken<SnippetItemListResponse<EditTextSnippetType35Data>>()
