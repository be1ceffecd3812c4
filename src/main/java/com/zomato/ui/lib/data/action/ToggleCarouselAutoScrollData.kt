/*
 * Targets a carousel by snippet id and item id with a nullable auto-scroll flag; itemId alone is a
 * var, reassignable inside the class.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

data class ToggleCarouselAutoScrollData(
    @SerializedName("snippet_id")
    @Expose
    private val snippetId: String? = null,
    @SerializedName("auto_scroll")
    @Expose
    private val autoScroll: Boolean? = null,
    @SerializedName("item_id")
    @Expose
    private var itemId: String? = null,
) : ActionData
