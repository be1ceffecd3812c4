package com.library.zomato.uikit.snippets.type21

import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.JsonExposed
import unnamed.JsonKey

/**
 * bgColor is read from the JSON key "gradient", not "bgColor".
 */
class TagViewData(
    @JsonKey("title")
    @JsonExposed var title: TextData? = null,
    @JsonKey("gradient")
    @JsonExposed var bgColor: GradientColorData? = null
) : Serializable
