/*
 * Serializable slider config: the label the snippet shows on its slide control, plus an optional
 * action.
 */
package com.library.zomato.uikit.snippets.type83

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

class SliderData(
    @SerializedName("slider_text") @Expose val sliderText: String?,
    @SerializedName("action_data") private val actionData: ActionItemData? = null
): Serializable
