/*
 * Gson type token keeping the generic argument of
 * SnippetItemListResponse<V2ImageTextSnippetType67Data>, so list items parse into that class.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class V2ImageTextType67ListToken : TypeToken<SnippetItemListResponse<V2ImageTextSnippetType67Data>>()
