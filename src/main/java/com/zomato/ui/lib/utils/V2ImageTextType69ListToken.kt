/*
 * Gson type token keeping the generic argument of
 * SnippetItemListResponse<V2ImageTextSnippetDataType69>, so list items parse into that class.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class V2ImageTextType69ListToken : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType69>>()
