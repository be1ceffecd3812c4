/*
 * Gson model for a grid: a nullable list of pill items, which GridSnippetType59View lays out two
 * per row.
 */
package com.library.zomato.uikit.snippets.type59

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.type66.PillSnippetType66Data
import unnamed.UniversalItemData

class GridSnippetType59Data(
    @field:SerializedName("items") @field:Expose val items: List<PillSnippetType66Data>?
) : UniversalItemData
