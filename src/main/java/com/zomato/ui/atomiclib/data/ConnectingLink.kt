package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.qy1

/**
 * This is a plain open class, so equality is by identity, not field values.
 */
open class ConnectingLink(
    @SerializedName("type")
    @qy1
    var type: String? = null,

    @SerializedName("color")
    @qy1
    val color: ColorData? = null,

    @SerializedName("width")
    @qy1
    val width: Int? = null
) : Serializable
