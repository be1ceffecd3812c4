/*
 * Gson type token keeping the generic argument of
 * SnippetItemListResponse<V3ImageTextSnippetDataType27>, so list items parse into that class.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type27.V3ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class V3ImageTextType27ListToken : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType27>>()
