/*
 * Gson model for one plan card in a single state: a header strip, a title, three subtitle lines,
 * background and border colours, and a click action. It exposes its text and background through
 * Subtitle3Interface and BackgroundColorProvider, so shared binding code can read it without
 * knowing this type.
 */
package com.zomato.ui.lib.organisms.snippets.planwidget.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.Subtitle3Interface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * clickAction is the only property with no default value, so Kotlin code that constructs this
 * directly must pass it, even if only as null.
 */
data class PlanSnippetDataType3(
    @SerializedName("header")
    @Expose
    val header: PlanSnippetDataType3HeaderData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    override val subtitle3Data: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData?
) : Serializable, Subtitle3Interface, BackgroundColorProvider
