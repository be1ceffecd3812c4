package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData

/**
 * The switch row of a v3 type 34 snippet: its options and the row's background and border
 * colours. An empty or missing list hides the row.
 */
data class SwitchRadioSnippetData(
    @SerializedName("items")
    @Expose
    val items: List<SwitchItem>? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,
)
