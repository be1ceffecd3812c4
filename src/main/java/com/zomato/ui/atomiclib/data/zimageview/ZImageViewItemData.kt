/*
 * Holds the image URL, the width and height types and values, a background colour or hex, and the
 * layout config for one image item.
 */
package com.zomato.ui.atomiclib.data.zimageview

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData

data class ZImageViewItemData(
    var widthType: Int?,
    var heightType: Int?,
    val imageURL: String,
    val bgColor: ColorData? = null,
    val bgHex: String? = null,
    var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    var width: Int = 0,
    var height: Int = 0,
    val parentWidthType: Int? = null,
)
