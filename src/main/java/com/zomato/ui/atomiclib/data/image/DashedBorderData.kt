package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The dashes of a dashed border: dash width and gap in dp. */
data class DashedBorderData(
    @SerializedName("dash_width") @Expose val dashWidth: Int? = null,
    @SerializedName("dash_gap") @Expose val dashGap: Int? = null
) : Serializable
