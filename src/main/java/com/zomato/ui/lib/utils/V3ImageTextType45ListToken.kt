package com.zomato.ui.lib.utils

import unnamed.ZV3ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import unnamed.TypeToken

/**
 * Subclassing preserves the V3ImageTextSnippetDataType45 argument through erasure.
 */
class V3ImageTextType45ListToken: TypeToken<SnippetItemListResponse<ZV3ImageTextSnippetDataType45>>()
