package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The body of a list snippet: its items, each of the snippet's own data type.
 */
open class SnippetItemListResponse<T>(
    @SerializedName("items")
    @Expose
    val items: List<T>? = null
) : Serializable {
    val itemList: List<T>?
        get() = items
}
