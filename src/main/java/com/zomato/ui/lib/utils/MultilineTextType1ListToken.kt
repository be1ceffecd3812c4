/*
 * Gson type token keeping the generic argument of
 * SnippetItemListResponse<MultilineTextSnippetDataType1>, so list items parse into that class.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1

class MultilineTextType1ListToken : TypeToken<SnippetItemListResponse<MultilineTextSnippetDataType1>>()
