/*
 * Captures V2ImageTextSnippetDataType69 for Gson; HorizontalHybridData picks it for
 * v2_image_text_snippet_type_69.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69

class V2ImageTextSnippetDataType69TypeToken : TypeToken<V2ImageTextSnippetDataType69>()
