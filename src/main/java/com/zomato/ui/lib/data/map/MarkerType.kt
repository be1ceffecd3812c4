/*
 * Lists the marker kinds; Gson maps each constant to its lowercase JSON string through
 * @SerializedName.
 */
package com.zomato.ui.lib.data.map

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * value is only a constructor parameter, not a stored property.
 */
enum class MarkerType(value: String) {

    @SerializedName("rider")
    @Expose
    RIDER("rider"),

    @SerializedName("source")
    @Expose
    SOURCE("source"),

    @SerializedName("destination")
    @Expose
    DESTINATION("destination"),

    @SerializedName("current_location")
    @Expose
    CURRENT_LOCATION("current_location")
}
