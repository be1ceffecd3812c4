/*
 * Gson-mapped footer model with two subtitle slots, each carrying text, a border, a background
 * color and a click action, plus a right icon.
 */
package com.library.zomato.uikit.snippets.type71

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * JSON keys differ from the property names, e.g. "subtitle1_stroke" fills subtitle1StokeData. Both
 * click actions are private, so only code inside this class can read them. Implementing
 * Serializable lets an instance be written with Java object serialization.
 */
class FooterData(
    @SerializedName("subtitle1")
    @Expose
    val subtitle1: TextData?,

    @SerializedName("subtitle1_stroke")
    @Expose
    val subtitle1StokeData: Border?,

    @SerializedName("subtitle1_bg_color")
    @Expose
    val subtitle1BgColor: ColorData?,

    @SerializedName("subtitle1_click_action")
    @Expose
    private val subtitle1ClickAction: ActionItemData?,

    @SerializedName("subtitle2")
    @Expose
    val subtitle2: TextData?,

    @SerializedName("subtitle2_stroke")
    @Expose
    val subtitle2StokeData: Border?,

    @SerializedName("subtitle2_bg_color")
    @Expose
    val subtitle2BgColor: ColorData?,

    @SerializedName("subtitle2_click_action")
    @Expose
    private val subtitle2ClickAction: ActionItemData?,

    @SerializedName("right_icon")
    @Expose
    val footerRightIcon: IconData?
): Serializable
