/*
 * Gson type token keeping the generic argument of SnippetItemListResponse<InfoRailType10ItemData>,
 * which erasure would otherwise drop at runtime.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.inforail.type10.InfoRailType10ItemData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class InfoRailType10ItemListToken : TypeToken<SnippetItemListResponse<InfoRailType10ItemData>>()
