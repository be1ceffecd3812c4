/*
 * Groups up to four optional timeline segments, above and below the item, each split into an
 * outside part and an inside part.
 */
package com.library.zomato.uikit.snippets.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Any of the four may be null; the converter then leaves that slot empty.
 */
class TimelineIndicatorData(
    @SerializedName("top_outside_indicator") @Expose val topOutsideIndicator: TimelineData?,
    @SerializedName("top_inside_indicator") @Expose val topInsideIndicator: TimelineData?,
    @SerializedName("bottom_outside_indicator") @Expose val bottomOutsideIndicator: TimelineData?,
    @SerializedName("bottom_inside_indicator") @Expose val bottomInsideIndicator: TimelineData?
) : Serializable
