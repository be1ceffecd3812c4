/*
 * Names one parent id, its child ids and an optional color for a highlight.
 */
package com.library.zomato.uikit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * parentId and childIds have no defaults, so Kotlin callers must pass them, even if only as null.
 */
class HighlightId(
        @SerializedName("parent_id") @Expose var parentId: String?,
        @SerializedName("child_ids") @Expose var childIds: List<String>?,
        @SerializedName("highlight_color") @Expose var highlightColor: ColorData? = null
) : Serializable
