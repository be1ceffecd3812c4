/*
 * Gson type token keeping the generic argument of
 * SnippetItemListResponse<ImageTextSnippetDataType14>, which erasure would otherwise drop at
 * runtime.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType14ListToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType14>>()
