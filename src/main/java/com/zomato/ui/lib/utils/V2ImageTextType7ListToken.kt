/*
 * Gson type token keeping the generic argument of
 * SnippetItemListResponse<ImageTextSnippetType7Data>, so items parse into that class.
 */
package com.zomato.ui.lib.utils

import unnamed.ImageTextSnippetType7Data
import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class V2ImageTextType7ListToken : TypeToken<SnippetItemListResponse<ImageTextSnippetType7Data>>()
