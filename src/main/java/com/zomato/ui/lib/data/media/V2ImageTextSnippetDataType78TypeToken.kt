/*
 * Captures V2ImageTextSnippetDataType78 for Gson; HorizontalHybridData picks it for
 * v2_image_text_snippet_type_78.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type78.V2ImageTextSnippetDataType78

class V2ImageTextSnippetDataType78TypeToken : TypeToken<V2ImageTextSnippetDataType78>()
