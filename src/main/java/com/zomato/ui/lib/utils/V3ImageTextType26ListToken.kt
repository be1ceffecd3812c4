/*
 * Gson type token keeping the generic argument of
 * SnippetItemListResponse<V3ImageTextSnippetDataType26>, which erasure would otherwise drop at
 * runtime.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.V3ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class V3ImageTextType26ListToken: TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType26>>()
