/*
 * Describes a link's type, its color and its integer width, all nullable and read from JSON.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * It is open, so it can be subclassed; type stays mutable while color and width do not.
 */
open class ConnectingLink(
    @SerializedName("type")
    @Expose
    var type: String? = null,

    @SerializedName("color")
    @Expose
    val color: ColorData? = null,

    @SerializedName("width")
    @Expose
    val width: Int? = null
) : Serializable
