package com.zomato.ui.lib.organisms.snippets.planwidget.type3

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.Subtitle3Interface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.qy1

/**
 * clickAction has no default and must always be passed. Every other field defaults to null.
 */
data class PlanSnippetDataType3(
    @SerializedName("header")
    @qy1
    val header: PlanSnippetDataType3HeaderData? = null,
    @SerializedName("title")
    @qy1
    override val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @qy1
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @qy1
    override val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @qy1
    override val subtitle3Data: TextData? = null,
    @SerializedName("bg_color")
    @qy1
    override var bgColor: ColorData? = null,
    @SerializedName("border_color")
    @qy1
    val borderColor: ColorData? = null,
    @SerializedName("click_action")
    @qy1
    val clickAction: ActionItemData?
) : Serializable, Subtitle3Interface, BackgroundColorProvider
