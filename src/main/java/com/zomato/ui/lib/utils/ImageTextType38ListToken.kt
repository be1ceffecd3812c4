package com.zomato.ui.lib.utils

import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import unnamed.TypeToken

/**
 * Subclassing retains the ImageTextSnippetDataType38 item type inside the list response.
 */
class ImageTextType38ListToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType38>>()
