/*
 * Describes the editable field of a type-4 input-text snippet. It adds a prefix, an amount, an
 * animated title, a maximum value and a click action to the fields InputTextData already reads.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.inputtext.InputTextData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * maxValue is a nullable Long, so an absent max_value key leaves it null rather than zero.
 */
data class InputText4FieldData(
    @Expose @SerializedName("prefix") val prefix: TextData? = null,
    // "title" is read by InputTextData into its titleData.
    @Expose @SerializedName("amount") val amountData: TextData? = null,
    @Expose @SerializedName("animated_title") val animatedTitle: TextData? = null,
    @Expose @SerializedName("max_value") private val maxValue: Long? = null,
    @Expose @SerializedName("click_action") private val clickAction: ActionItemData? = null
) : InputTextData() {


}
