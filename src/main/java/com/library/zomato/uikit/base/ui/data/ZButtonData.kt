package com.library.zomato.uikit.base.ui.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * Serializable so it can be put in a Bundle; deepLink defaults to an empty string, the other
 * fields must be passed.
 */
open class ZButtonData(
    @kt5("label") @qy1 private val text: TextData?,
    @kt5("color") @qy1 private var color: ColorData?,
    @kt5("type") @qy1 private val type: String?,
    @kt5("deeplink") @qy1 private val deepLink: String? = "",
    @kt5("size") @qy1 private val dimension: String?,
    @kt5("icon") @qy1 private val icon: String?,
    @kt5("icon_loc") @qy1 private val icon_loc: String?
) : Serializable{
}
