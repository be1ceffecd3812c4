/*
 * Holds the title, background color and border that Gson reads from the "bottom_container" object
 * of V3ImageTextSnippetDataType40, each null when absent. Java serialization of an instance works
 * only if TextData, ColorData and Border are serializable too.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type40

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

data class V3Type40BottomLeftContainerData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("border")
    @Expose
    val border: Border? = null
) : Serializable
