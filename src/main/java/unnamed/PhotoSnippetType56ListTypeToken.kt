/*
 * Gson TypeToken for SnippetItemListResponse of PhotoSnippetType56Data, keeping the nested generic
 * argument that erasure would drop at runtime.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type56.PhotoSnippetType56Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class PhotoSnippetType56ListTypeToken : TypeToken<SnippetItemListResponse<PhotoSnippetType56Data>>()
