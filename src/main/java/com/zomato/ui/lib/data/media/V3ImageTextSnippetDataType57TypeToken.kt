/*
 * Captures ActionSnippetData; HorizontalHybridData picks it for v3_image_text_snippet_type_57.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken
import unnamed.ActionSnippetData

class V3ImageTextSnippetDataType57TypeToken : TypeToken<ActionSnippetData>()
