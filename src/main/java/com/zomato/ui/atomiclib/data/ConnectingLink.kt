package com.zomato.ui.atomiclib.data

import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * This is a plain open class, so equality is by identity, not field values.
 */
open class ConnectingLink(
    @kt5("type")
    @qy1
    var type: String? = null,

    @kt5("color")
    @qy1
    val color: ColorData? = null,

    @kt5("width")
    @qy1
    val width: Int? = null
) : Serializable
