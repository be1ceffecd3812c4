package com.library.zomato.uikit.snippets.type36

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.qy1

/**
 * The color property is read from the "gradient" key. Either field may be null.
 */
class TagData(
    @SerializedName("title") @qy1 val title: TextData?,
    @SerializedName("gradient") @qy1 val color: GradientColorData?
)
