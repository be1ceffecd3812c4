package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.inputtext.InputTextData
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.qy1

/**
 * maxValue and clickAction are private with no accessor here, so only equals, hashCode and copy
 * see them.
 */
data class InputText4FieldData(
    @qy1 @SerializedName("prefix") val prefix: TextData? = null,
    // "title" is read by InputTextData into its titleData.
    @qy1 @SerializedName("amount") val amountData: TextData? = null,
    @qy1 @SerializedName("animated_title") val animatedTitle: TextData? = null,
    @qy1 @SerializedName("max_value") private val maxValue: Long? = null,
    @qy1 @SerializedName("click_action") private val clickAction: ActionItemData? = null
) : InputTextData() {


}
