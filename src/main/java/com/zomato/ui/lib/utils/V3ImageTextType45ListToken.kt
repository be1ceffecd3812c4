/*
 * Gson type token keeping the generic argument of
 * SnippetItemListResponse<ZV3ImageTextSnippetDataType45>, so items parse into that class.
 */
package com.zomato.ui.lib.utils

import unnamed.ZV3ImageTextSnippetDataType45
import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class V3ImageTextType45ListToken: TypeToken<SnippetItemListResponse<ZV3ImageTextSnippetDataType45>>()
