package com.zomato.ui.lib.organisms.snippets.headers

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * A counter that a TextSwitcher counts up from previousValue to currentValue in duration ms,
 * with infixText between the title's prefix and the counter, and text beside the expanded ticker.
 */
data class TextSwitcherCounterData(
    @kt5("previous_value") @qy1 val previousValue: Int? = null,
    @kt5("current_value") @qy1 val currentValue: Int? = null,
    @kt5("duration") @qy1 val duration: Int? = null,
    @kt5("infix_text") @qy1 val infixText: String? = null,
    @kt5("text") @qy1 val text: String? = null,
    @kt5("font") @qy1 val textSizeData: TextSizeData? = null,
    @kt5("color") @qy1 val colorData: ColorData? = null,
) : Serializable
