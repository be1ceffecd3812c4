package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import java.io.Serializable
import unnamed.qy1

/**
 * A counter that a TextSwitcher counts up from previousValue to currentValue in duration ms,
 * with infixText between the title's prefix and the counter, and text beside the expanded ticker.
 */
data class TextSwitcherCounterData(
    @SerializedName("previous_value") @qy1 val previousValue: Int? = null,
    @SerializedName("current_value") @qy1 val currentValue: Int? = null,
    @SerializedName("duration") @qy1 val duration: Int? = null,
    @SerializedName("infix_text") @qy1 val infixText: String? = null,
    @SerializedName("text") @qy1 val text: String? = null,
    @SerializedName("font") @qy1 val textSizeData: TextSizeData? = null,
    @SerializedName("color") @qy1 val colorData: ColorData? = null,
) : Serializable
