package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable
import unnamed.UniversalItemData

/** A header snippet's buttons: the row of buttons beside it and the one below it. */
class HeaderSnippetType1Data(
    @SerializedName("buttons") @Expose val buttons: List<ButtonData>? = null,
    @SerializedName("bottom_button") @Expose val bottomButton: ButtonData? = null
) : UniversalItemData, Serializable
