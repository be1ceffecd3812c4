/*
 * Holds shimmer placeholder settings (count, duration, color) that Gson reads from JSON.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields are nullable vars that default to null, so absent keys stay unset and callers may fill
 * them in later.
 */
data class ShimmerData(
    @SerializedName("count")
    @Expose
    var count: Int? = null,
    @SerializedName("duration")
    @Expose
    var duration: Long? = null,
    @SerializedName("color")
    @Expose
    var color: ColorData? = null
) : Serializable
