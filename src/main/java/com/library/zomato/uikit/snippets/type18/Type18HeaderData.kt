package com.library.zomato.uikit.snippets.type18

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import unnamed.qy1
import unnamed.kt5

/**
 * Base fields start at their defaults and are set afterwards through the inherited vars.
 */
class Type18HeaderData(
    @kt5("left_icon")
    @qy1
    val leftIcon: IconData? = null,

    @kt5("image")
    @qy1
    val image: ImageData? = null,

    @kt5("header_button")
    @qy1
    var headerButton: ButtonData? = null
) : Type18BaseData()
