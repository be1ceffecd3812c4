/*
 * Extends TagData with a numeric rating value, star, unfilled-star and default colors, and a
 * label, all read by Gson; shouldShowRatingText carries no @Expose.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class RatingData : TagData() {

    var shouldShowRatingText: Boolean = false

    @SerializedName("value")
    @Expose
    var value: Double? = null

    /**
     * Accepts either "starColor" or "star_color" in JSON and writes "starColor".
     */
    @Expose
    @SerializedName("starColor", alternate = arrayOf("star_color"))
    var starColor: ColorData? = null

    @Expose
    @SerializedName("star_unfilled_color")
    var starUnfilledColor: ColorData? = null

    @Expose
    @SerializedName("default_color")
    var defaultColor: ColorData? = null

    @Expose
    @SerializedName("label")
    var label: String? = null

}
