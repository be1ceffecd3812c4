/*
 * Captures ColoredSnippetData; HorizontalHybridData picks it for v2_image_text_snippet_type_70.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken
import unnamed.ColoredSnippetData

class V2ImageTextSnippetType70DataTypeToken : TypeToken<ColoredSnippetData>()
