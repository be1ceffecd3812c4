package com.zomato.ui.atomiclib.data.radiobutton

import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/** A radio button group of the server-driven UI: its id and its options. */
class RadioButtonLayoutData(
    @kt5("id") @qy1 var id: String? = null,
    @kt5("items") @qy1 var items: List<RadioButtonData>? = null
) : Serializable
