/*
 * Gson type token keeping the generic argument of
 * SnippetItemListResponse<ImageTextSnippetDataType38>, which erasure would otherwise drop at
 * runtime.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType38ListToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType38>>()
