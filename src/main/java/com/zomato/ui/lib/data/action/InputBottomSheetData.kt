/*
 * Bundles a header, a bottom button and a text field into one Gson-parsed, Serializable sheet
 * model.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.textfield.TextFieldData
import java.io.Serializable

/**
 * The header key may be "header" or "header_data". Data-class equality compares the header with
 * HeaderData.equals, which HeaderData does not override.
 */
data class InputBottomSheetData(
    @SerializedName("header", alternate = ["header_data"]) @Expose private val header: HeaderData? = null,
    @SerializedName("bottom_button") @Expose private val bottomButton: ButtonData? = null,
    @SerializedName("text_field") @Expose private val textFieldData: TextFieldData? = null
) : Serializable
