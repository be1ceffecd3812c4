package com.zomato.ui.lib.utils

import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import unnamed.TypeToken

/**
 * Subclassing retains the ImageTextSnippetDataType14 type argument inside the list response.
 */
class ImageTextType14ListToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType14>>()
