package com.zomato.ui.lib.organisms.snippets.planwidget.type3

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.qy1

/**
 * Both fields are optional, and bgColor stays mutable.
 */
data class PlanSnippetDataType3HeaderData(
    @SerializedName("title")
    @qy1
    val title: TextData? = null,
    @SerializedName("bg_color")
    @qy1
    override var bgColor: ColorData? = null
) : BackgroundColorProvider, Serializable
