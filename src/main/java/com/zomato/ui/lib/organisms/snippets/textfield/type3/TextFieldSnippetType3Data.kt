package com.zomato.ui.lib.organisms.snippets.textfield.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import unnamed.UniversalItemData

/**
 * Numeric field with bounds. text has no serialized key: it holds the last value the user
 * entered, written by the snippet view after its debounce.
 */
data class TextFieldSnippetType3Data(
    @SerializedName("button") @Expose val buttonData: ButtonData? = null,
    @SerializedName("clear_button") @Expose val clearButton: ButtonData? = null,
    @SerializedName("max_value") @Expose val maxValue: Long? = null,
    @SerializedName("min_value") @Expose val minValue: Long? = null,
    var text: String? = null
) : UniversalItemData
