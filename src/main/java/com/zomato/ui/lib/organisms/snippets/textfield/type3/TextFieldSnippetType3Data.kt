package com.zomato.ui.lib.organisms.snippets.textfield.type3

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Numeric field with bounds. text has no serialized key: it holds the last value the user
 * entered, written by the snippet view after its debounce.
 */
data class TextFieldSnippetType3Data(
    @SerializedName("button") @qy1 val buttonData: ButtonData? = null,
    @SerializedName("clear_button") @qy1 val clearButton: ButtonData? = null,
    @SerializedName("max_value") @qy1 val maxValue: Long? = null,
    @SerializedName("min_value") @qy1 val minValue: Long? = null,
    var text: String? = null
) : UniversalItemData
