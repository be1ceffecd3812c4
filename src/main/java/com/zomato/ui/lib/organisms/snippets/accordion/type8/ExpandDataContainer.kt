/*
 * Maps optional background and border colors and a nested list of AccordionSnippetDataType8 items
 * from JSON; an absent key leaves its field null rather than empty.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

data class ExpandDataContainer(
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,

    @SerializedName("items")
    @Expose
    val items: List<AccordionSnippetDataType8>? = null,
): Serializable
