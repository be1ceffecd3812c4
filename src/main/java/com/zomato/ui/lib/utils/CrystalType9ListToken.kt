/*
 * Gson type token keeping the generic argument of
 * SnippetItemListResponse<CrystalSnippetDataType9>, which erasure would otherwise drop at runtime.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.crystal.type9.CrystalSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class CrystalType9ListToken : TypeToken<SnippetItemListResponse<CrystalSnippetDataType9>>()
