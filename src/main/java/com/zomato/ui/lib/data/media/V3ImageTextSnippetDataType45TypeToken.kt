package com.zomato.ui.lib.data.media

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.V3ImageTextSnippetDataType45
import unnamed.TypeToken

/**
 * Picked for hybrid type "v3_image_text_snippet_type_45". The subclass keeps the generic argument.
 */
class V3ImageTextSnippetDataType45TypeToken : TypeToken<V3ImageTextSnippetDataType45>()
