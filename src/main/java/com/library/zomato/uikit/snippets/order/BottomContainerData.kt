/*
 * Gson model for one button slot: fill and stroke colors, an icon and a title, read from the
 * snake_case JSON keys shown. ButtonContainerView styles a container from these colors and binds
 * the title and icon into it.
 */
package com.library.zomato.uikit.snippets.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

class BottomContainerData(
        @SerializedName("stroke_color") @Expose val strokeColor: ColorData? = null,
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
        @SerializedName("icon") @Expose val icon: IconData? = null,
        @SerializedName("title") @Expose val title: TextData? = null,
        @SerializedName("click_action") @Expose private val clickAction: ActionItemData? = null
) : Serializable
