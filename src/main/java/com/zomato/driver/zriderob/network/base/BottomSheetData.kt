/*
 * Describes a bottom sheet: its own title, an icon, a title and subtitle, and a list of buttons.
 */
package com.zomato.driver.zriderob.network.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import java.util.ArrayList

/**
 * iconData has no default, so Kotlin emits no no-arg constructor; Gson then builds the object
 * without one, and absent keys still end up null.
 */
class BottomSheetData (
        @SerializedName("sheet_title")
        @Expose
        val sheetTitle: TextData? = null,

        @SerializedName("icon")
        @Expose
        val iconData: IconData?,

        @SerializedName("title")
        @Expose
        val title: TextData? = null,

        @SerializedName("subtitle")
        @Expose
        val subTitle: TextData? = null,

        @SerializedName("buttons")
        @Expose
        val buttonsData: ArrayList<ButtonData>? = null
        ): Serializable
