/*
 * Type token that keeps the full generic list-response type of type-10 image-text snippet data at
 * runtime.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType10ListType : JsonTypeToken<SnippetItemListResponse<ImageTextSnippetDataType10>>()
