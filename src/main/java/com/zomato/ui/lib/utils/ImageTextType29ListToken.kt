/*
 * Gson type token keeping the generic argument of
 * SnippetItemListResponse<ImageTextSnippetDataType29>, which erasure would otherwise drop at
 * runtime.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType29ListToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType29>>()
