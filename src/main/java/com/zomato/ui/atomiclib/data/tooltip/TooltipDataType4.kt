package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

/** Tooltip type 4: a title, a list of radio options and a bottom button. */
class TooltipDataType4(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("radio_button_items") @Expose val radioButtonItems: List<RadioButtonItems>? = null,
    @SerializedName("bottom_button") @Expose val bottomButton: ButtonData? = null
) : BaseTooltipData()
