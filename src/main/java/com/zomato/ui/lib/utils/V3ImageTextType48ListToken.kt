/*
 * Gson type token keeping the generic argument of
 * SnippetItemListResponse<V3ImageTextSnippetDataType48>, so list items parse into that class.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type48.V3ImageTextSnippetDataType48
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class V3ImageTextType48ListToken : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType48>>()
