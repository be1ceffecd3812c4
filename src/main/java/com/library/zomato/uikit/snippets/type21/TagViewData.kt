/*
 * Holds the tag's title and gradient, read from the "title" and "gradient" JSON keys. The card
 * view draws the gradient left to right behind its tag.
 */
package com.library.zomato.uikit.snippets.type21

import com.google.gson.annotations.Expose
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.JsonKey

class TagViewData(
    @JsonKey("title")
    @Expose var title: TextData? = null,
    @JsonKey("gradient")
    @Expose var bgColor: GradientColorData? = null
) : Serializable
