/*
 * Gson type token keeping the generic argument of
 * SnippetItemListResponse<CalculationsSnippetDataType1>, which erasure would otherwise drop at
 * runtime.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.calculation.CalculationsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class CalculationsType1ListToken : TypeToken<SnippetItemListResponse<CalculationsSnippetDataType1>>()
