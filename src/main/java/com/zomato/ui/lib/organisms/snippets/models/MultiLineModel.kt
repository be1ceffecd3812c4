package com.zomato.ui.lib.organisms.snippets.models

import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.kt5
import unnamed.qy1

/**
 * The text is read from the "label" key. Unlike LayoutData, this type is not Serializable.
 */
data class MultiLineModel(
    @kt5("bottom_padding")
    @qy1
    val bottomPadding: Int? = null,
    @kt5("label")
    @qy1
    val textData: TextData? = null
)
