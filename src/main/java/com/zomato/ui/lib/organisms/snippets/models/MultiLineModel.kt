package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.qy1

/**
 * The text is read from the "label" key. Unlike LayoutData, this type is not Serializable.
 */
data class MultiLineModel(
    @SerializedName("bottom_padding")
    @qy1
    val bottomPadding: Int? = null,
    @SerializedName("label")
    @qy1
    val textData: TextData? = null
)
