/*
 * Captures V3ImageTextData; HorizontalHybridData picks it for v3_image_text_snippet_type_33.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken
import unnamed.V3ImageTextData

class V3ImageTextSnippetDataType33TypeToken : TypeToken<V3ImageTextData>()
