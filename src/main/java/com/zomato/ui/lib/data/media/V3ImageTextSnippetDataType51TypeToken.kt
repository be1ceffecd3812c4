/*
 * Captures SnippetDataType51; HorizontalHybridData picks it for v3_image_text_snippet_type_51.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken
import unnamed.SnippetDataType51

class V3ImageTextSnippetDataType51TypeToken : TypeToken<SnippetDataType51>()
