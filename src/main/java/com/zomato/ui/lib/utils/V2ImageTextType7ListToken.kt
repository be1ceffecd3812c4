package com.zomato.ui.lib.utils

import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.V2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import unnamed.TypeToken

/**
 * Captures SnippetItemListResponse of V2ImageTextSnippetDataType7 despite generic erasure.
 */
class V2ImageTextType7ListToken : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType7>>()
