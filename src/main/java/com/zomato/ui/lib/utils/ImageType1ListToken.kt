/*
 * Gson type token keeping the generic argument of SnippetItemListResponse<ImageSnippetDataType1>,
 * so items parse into that class.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.image.type1.ImageSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageType1ListToken : TypeToken<SnippetItemListResponse<ImageSnippetDataType1>>()
