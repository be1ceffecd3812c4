package com.library.zomato.uikit.snippets.type36

import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.kt5
import unnamed.qy1

/**
 * The color property is read from the "gradient" key. Either field may be null.
 */
class TagData(
    @kt5("title") @qy1 val title: TextData?,
    @kt5("gradient") @qy1 val color: GradientColorData?
)
