/*
 * Holds a rating number with its title text, read by Gson from the JSON keys title and rating.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Neither field has a default, so callers must pass both, though either may be null.
 */
data class BottomRatingData(
    @SerializedName("title")
    @Expose
    val textData: TextData?,

    @SerializedName("rating")
    @Expose
    val value: Double?
) : Serializable
