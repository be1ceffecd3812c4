package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A rating shown as a bar of stars (rating type "bar"): the rating's value and colours, with an
 * optional box around the stars (container colours) or around the whole rating (outer container
 * colours).
 */
class BarRatingData : RatingData() {

    @SerializedName("container_bg_color")
    @Expose
    var containerBackgroundColor: ColorData? = null

    @SerializedName("container_border_color")
    @Expose
    var containerBorderColor: ColorData? = null

    @SerializedName("outer_container_bg_color")
    @Expose
    var outerContainerBackgroundColor: ColorData? = null

    @SerializedName("outer_container_border_color")
    @Expose
    var outerContainerBorderColor: ColorData? = null
}
