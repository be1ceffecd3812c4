package com.zomato.ui.lib.organisms.snippets.planwidget.type3

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.Subtitle3Interface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * clickAction has no default and must always be passed. Every other field defaults to null.
 */
data class PlanSnippetDataType3(
    @kt5("header")
    @qy1
    val header: PlanSnippetDataType3HeaderData? = null,
    @kt5("title")
    @qy1
    override val titleData: TextData? = null,
    @kt5("subtitle1")
    @qy1
    override val subtitleData: TextData? = null,
    @kt5("subtitle2")
    @qy1
    override val subtitle2Data: TextData? = null,
    @kt5("subtitle3")
    @qy1
    override val subtitle3Data: TextData? = null,
    @kt5("bg_color")
    @qy1
    override var bgColor: ColorData? = null,
    @kt5("border_color")
    @qy1
    val borderColor: ColorData? = null,
    @kt5("click_action")
    @qy1
    val clickAction: ActionItemData?
) : Serializable, Subtitle3Interface, BackgroundColorProvider
