package com.zomato.ui.atomiclib.data.radiobutton

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A radio button group of the server-driven UI: its id and its options. */
class RadioButtonLayoutData(
    @SerializedName("id") @Expose var id: String? = null,
    @SerializedName("items") @Expose var items: List<RadioButtonData>? = null
) : Serializable
