package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import java.io.Serializable

/**
 * A counter that a TextSwitcher counts up from previousValue to currentValue in duration ms,
 * with infixText between the title's prefix and the counter, and text beside the expanded ticker.
 */
data class TextSwitcherCounterData(
    @SerializedName("previous_value") @Expose val previousValue: Int? = null,
    @SerializedName("current_value") @Expose val currentValue: Int? = null,
    @SerializedName("duration") @Expose val duration: Int? = null,
    @SerializedName("infix_text") @Expose val infixText: String? = null,
    @SerializedName("text") @Expose val text: String? = null,
    @SerializedName("font") @Expose val textSizeData: TextSizeData? = null,
    @SerializedName("color") @Expose val colorData: ColorData? = null,
) : Serializable
