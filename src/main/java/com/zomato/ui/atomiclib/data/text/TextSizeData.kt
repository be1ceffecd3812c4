package com.zomato.ui.atomiclib.data.text

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.qy1

/**
 * A font of the server-driven UI: weight (regular, medium, semibold, bold, extrabold) and size
 * ("050" to "900").
 */
data class TextSizeData(
    @SerializedName("weight") @qy1 var weight: String? = null,
    @SerializedName("size") @qy1 var size: String? = null
) : Serializable
