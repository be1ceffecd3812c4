package com.zomato.ui.lib.organisms.snippets.planwidget.type3

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * Both fields are optional, and bgColor stays mutable.
 */
data class PlanSnippetDataType3HeaderData(
    @kt5("title")
    @qy1
    val title: TextData? = null,
    @kt5("bg_color")
    @qy1
    override var bgColor: ColorData? = null
) : BackgroundColorProvider, Serializable
