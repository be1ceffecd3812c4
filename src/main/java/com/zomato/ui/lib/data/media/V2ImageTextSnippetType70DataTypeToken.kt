package com.zomato.ui.lib.data.media

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type70.V2ImageTextSnippetType70Data
import unnamed.TypeToken

/**
 * Picked for hybrid type "v2_image_text_snippet_type_70". The subclass keeps the generic argument.
 */
class V2ImageTextSnippetType70DataTypeToken : TypeToken<V2ImageTextSnippetType70Data>()
