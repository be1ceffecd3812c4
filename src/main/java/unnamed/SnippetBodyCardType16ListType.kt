/*
 * Gson type token that keeps the nested generic SnippetItemListResponse<SnippetBodyCardType16Data>
 * at runtime, which a plain class literal would erase.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetBodyCardType16ListType : TypeToken<SnippetItemListResponse<SnippetBodyCardType16Data>>()
