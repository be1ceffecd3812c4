/*
 * Gson type token keeping the generic argument of
 * SnippetItemListResponse<ImageTextSnippetDataType17>, which erasure would otherwise drop at
 * runtime.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType17ListToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType17>>()
