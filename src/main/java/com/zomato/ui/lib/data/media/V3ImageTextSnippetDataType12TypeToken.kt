package com.zomato.ui.lib.data.media

import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type12.V3ImageTextSnippetDataType12
import unnamed.TypeToken

/**
 * Picked for hybrid type "v3_image_text_snippet_type_12". The subclass keeps the generic argument.
 */
class V3ImageTextSnippetDataType12TypeToken : TypeToken<V3ImageTextSnippetDataType12>()
