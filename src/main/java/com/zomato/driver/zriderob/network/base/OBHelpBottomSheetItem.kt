/*
 * Describes one help bottom sheet row read from JSON: title, subtitle, left and right icons, a
 * click action and an optional nested sheet.
 */
package com.zomato.driver.zriderob.network.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * None of the six parameters has a default, so building a row by hand means passing every
 * argument, even when it is null.
 */
class OBHelpBottomSheetItem(
    @SerializedName("title")
    @Expose
    val title: TextData?,
    @SerializedName("subtitle")
    @Expose
    val subTitle: TextData?,
    @SerializedName("left_icon_data")
    @Expose
    val leftIconData: IconData?,
    @SerializedName("right_icon_data")
    @Expose
    val rightIconData: IconData?,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData?,
    @SerializedName("bottom_sheet_data")
    @Expose
    val bottomSheetData: BottomSheetData?
) : Serializable
