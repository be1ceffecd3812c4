package com.zomato.ui.lib.utils

import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import unnamed.TypeToken

/**
 * Keeps the CrystalVideoSnippetDataType1 list response type available at runtime.
 */
class CrystalVideoType1ListToken : TypeToken<SnippetItemListResponse<CrystalVideoSnippetDataType1>>()
