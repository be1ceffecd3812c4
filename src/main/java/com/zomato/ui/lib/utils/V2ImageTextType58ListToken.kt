/*
 * Gson type token keeping the generic argument of
 * SnippetItemListResponse<V2ImageTextSnippetDataType58>, which erasure would otherwise drop at
 * runtime.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type58.V2ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class V2ImageTextType58ListToken: TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType58>>()
