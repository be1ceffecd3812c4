package com.zomato.ui.lib.utils

import com.zomato.ui.lib.organisms.snippets.inforail.type10.InfoRailType10ItemData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import unnamed.TypeToken

/**
 * Subclassing keeps the InfoRailType10ItemData list type at runtime despite erasure.
 */
class InfoRailType10ItemListToken : TypeToken<SnippetItemListResponse<InfoRailType10ItemData>>()
