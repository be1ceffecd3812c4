/*
 * Gson type token keeping the generic argument of
 * SnippetItemListResponse<CrystalVideoSnippetDataType1>, so list items parse into that class.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class CrystalVideoType1ListToken : TypeToken<SnippetItemListResponse<CrystalVideoSnippetDataType1>>()
