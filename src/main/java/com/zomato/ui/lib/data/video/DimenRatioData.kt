/*
 * Pairs a type label with a float ratio, both read from JSON by Gson.
 */
package com.zomato.ui.lib.data.video

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and absent keys stay null.
 */
data class DimenRatioData(
    @SerializedName("type")
    @Expose
    val type: String? = null,
    @SerializedName("ratio")
    @Expose
    val ratio: Float? = null) : Serializable {
}
