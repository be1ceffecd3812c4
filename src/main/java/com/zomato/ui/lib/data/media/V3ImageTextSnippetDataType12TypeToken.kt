package com.zomato.ui.lib.data.media

import unnamed.CardItemData
import unnamed.TypeToken

/**
 * Picked for hybrid type "v3_image_text_snippet_type_12". The subclass keeps the generic argument.
 */
class V3ImageTextSnippetDataType12TypeToken : TypeToken<CardItemData>()
