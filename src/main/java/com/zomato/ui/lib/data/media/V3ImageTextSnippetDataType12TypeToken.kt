/*
 * Captures CardItemData; HorizontalHybridData picks it for v3_image_text_snippet_type_12.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken
import unnamed.CardItemData

class V3ImageTextSnippetDataType12TypeToken : TypeToken<CardItemData>()
