/*
 * Pairs a highlight duration with the parent and child ids to highlight.
 */
package com.library.zomato.uikit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both fields are mutable and stay null when absent from the JSON.
 */
class HighlightConfig (
        @SerializedName("duration") @Expose var duration: Long? = null,
        @SerializedName("highlight_id") @Expose var highlightId: List<HighlightId>? = null
) : Serializable
