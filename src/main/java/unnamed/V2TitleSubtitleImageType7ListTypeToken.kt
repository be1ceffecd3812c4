/*
 * Gson type token for a SnippetItemListResponse of V2TitleSubtitleImageType7Data, so the element
 * type is known at runtime when parsing.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.v2.v2Type7.V2TitleSubtitleImageType7Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class V2TitleSubtitleImageType7ListTypeToken: TypeToken<SnippetItemListResponse<V2TitleSubtitleImageType7Data>>()
