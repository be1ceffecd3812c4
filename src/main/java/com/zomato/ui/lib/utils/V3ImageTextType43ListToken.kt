/*
 * Gson type token keeping the generic argument of
 * SnippetItemListResponse<V3ImageTextSnippetDataType43>, which erasure would otherwise drop at
 * runtime.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class V3ImageTextType43ListToken: TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType43>>()
