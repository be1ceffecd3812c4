package com.zomato.ui.lib.utils

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.V3ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import unnamed.TypeToken

/**
 * Subclassing preserves the V3ImageTextSnippetDataType45 argument through erasure.
 */
class V3ImageTextType45ListToken: TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType45>>()
