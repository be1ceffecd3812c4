package com.zomato.ui.lib.data.media

import unnamed.ZV3ImageTextSnippetDataType45
import unnamed.TypeToken

/**
 * Picked for hybrid type "v3_image_text_snippet_type_45". The subclass keeps the generic argument.
 */
class V3ImageTextSnippetDataType45TypeToken : TypeToken<ZV3ImageTextSnippetDataType45>()
