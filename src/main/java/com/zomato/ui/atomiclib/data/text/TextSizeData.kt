package com.zomato.ui.atomiclib.data.text

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A font of the server-driven UI: weight (regular, medium, semibold, bold, extrabold) and size
 * ("050" to "900").
 */
data class TextSizeData(
    @SerializedName("weight") @Expose var weight: String? = null,
    @SerializedName("size") @Expose var size: String? = null
) : Serializable
