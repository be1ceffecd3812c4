package com.zomato.ui.lib.organisms.snippets.imagetext.type36

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

/** The text shown under the stepper of a type 36 card. */
class ImageTextType36StepperData(
    @SerializedName("bottom_text") @Expose private val bottomText: TextData? = null,
) {
    fun getBottomText(): TextData? = bottomText
}
