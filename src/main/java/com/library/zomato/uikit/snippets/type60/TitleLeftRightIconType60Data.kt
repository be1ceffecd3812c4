/*
 * Gson model for a Type60 row: an optional hexadecimal icon-font code point and a label text.
 */
package com.library.zomato.uikit.snippets.type60

import com.google.gson.annotations.SerializedName
import unnamed.UniversalItemData

class TitleLeftRightIconType60Data(
    @field:SerializedName("left_icon_code") val leftIconCode: String? = null,
    @field:SerializedName("text") val text: String? = null
) : UniversalItemData
