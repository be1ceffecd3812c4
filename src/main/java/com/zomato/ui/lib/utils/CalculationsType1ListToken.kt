package com.zomato.ui.lib.utils

import com.zomato.ui.lib.organisms.snippets.calculation.CalculationsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import unnamed.TypeToken

/**
 * Preserves the CalculationsSnippetDataType1 item type that erasure would otherwise lose.
 */
class CalculationsType1ListToken : TypeToken<SnippetItemListResponse<CalculationsSnippetDataType1>>()
