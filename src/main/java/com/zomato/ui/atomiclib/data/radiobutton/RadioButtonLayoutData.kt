package com.zomato.ui.atomiclib.data.radiobutton

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.qy1

/** A radio button group of the server-driven UI: its id and its options. */
class RadioButtonLayoutData(
    @SerializedName("id") @qy1 var id: String? = null,
    @SerializedName("items") @qy1 var items: List<RadioButtonData>? = null
) : Serializable
