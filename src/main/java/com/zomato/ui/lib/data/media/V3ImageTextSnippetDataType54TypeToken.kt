/*
 * Captures V3ImageTextSnippetDataType54 for Gson; HorizontalHybridData picks it for
 * v3_image_text_snippet_type_54.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextSnippetDataType54

class V3ImageTextSnippetDataType54TypeToken : TypeToken<V3ImageTextSnippetDataType54>()
