package com.zomato.ui.lib.data.media

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type51.V3ImageTextSnippetDataType51
import unnamed.TypeToken

/**
 * Picked for hybrid type "v3_image_text_snippet_type_51". The subclass keeps the generic argument.
 */
class V3ImageTextSnippetDataType51TypeToken : TypeToken<V3ImageTextSnippetDataType51>()
