package com.zomato.ui.lib.organisms.snippets.textfield.type3

import com.zomato.ui.atomiclib.data.button.ButtonData
import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * Numeric field with bounds. text has no serialized key: it holds the last value the user
 * entered, written by the snippet view after its debounce.
 */
data class TextFieldSnippetType3Data(
    @kt5("button") @qy1 val buttonData: ButtonData? = null,
    @kt5("clear_button") @qy1 val clearButton: ButtonData? = null,
    @kt5("max_value") @qy1 val maxValue: Long? = null,
    @kt5("min_value") @qy1 val minValue: Long? = null,
    var text: String? = null
) : UniversalItemData
