/*
 * Gson type token keeping the generic argument of
 * SnippetItemListResponse<ImageTextSnippetDataType40>, which erasure would otherwise drop at
 * runtime.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType40ListToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType40>>()
