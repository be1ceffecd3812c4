/*
 * Captures ZV3ImageTextSnippetDataType45; HorizontalHybridData picks it for
 * v3_image_text_snippet_type_45.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken
import unnamed.ZV3ImageTextSnippetDataType45

class V3ImageTextSnippetDataType45TypeToken : TypeToken<ZV3ImageTextSnippetDataType45>()
