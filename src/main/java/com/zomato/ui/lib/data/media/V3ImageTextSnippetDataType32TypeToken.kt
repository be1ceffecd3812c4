/*
 * Captures V3ImageTextSnippetDataType32 for Gson; HorizontalHybridData picks it for
 * v3_image_text_snippet_type_32.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.V3ImageTextSnippetDataType32

class V3ImageTextSnippetDataType32TypeToken : TypeToken<V3ImageTextSnippetDataType32>()
