/*
 * One row of the help sheet: icons on both sides, a title and subtitle, and the click action it
 * carries.
 */
package com.zomato.driver.zriderob.network.base

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * As a data class, two items with equal fields compare equal and share a hash.
 */
data class HelpCenterBottomSheetItem(
    @SerializedName("left_icon_data")
    val leftIcon: IconData? = null,
    @SerializedName("right_icon_data")
    val rightIcon: IconData? = null,
    @SerializedName("title")
    val title: TextData? = null,
    @SerializedName("subtitle")
    val subTitle: TextData? = null,
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
): Serializable
