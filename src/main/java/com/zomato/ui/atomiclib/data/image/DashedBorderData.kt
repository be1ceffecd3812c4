package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.qy1

/** The dashes of a dashed border: dash width and gap in dp. */
data class DashedBorderData(
    @SerializedName("dash_width") @qy1 val dashWidth: Int? = null,
    @SerializedName("dash_gap") @qy1 val dashGap: Int? = null
) : Serializable
