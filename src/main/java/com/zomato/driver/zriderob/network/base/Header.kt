/*
 * Top bar of an onboarding page: back deeplink, title, progress value, icons, a help button and a
 * more sheet.
 */
package com.zomato.driver.zriderob.network.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.data.RiderButtonData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class Header(
    @SerializedName(value = "previous_deeplink")
    val previousDeeplink: String? = null,
    @SerializedName("title")
    val title: TextData? = null,
    @SerializedName("progress")
    val progress: Int? = null,
    @SerializedName("more_bottom_sheet_data")
    @Expose
    val moreBottomSheetData: OBMoreBottomSheetData?,
    @SerializedName("icon_info")
    @Expose
    val iconInfo: IconData? = null,
    @SerializedName("icon_back")
    @Expose
    val iconBack: IconData? = null,
    @SerializedName("help_button")
    @Expose
    val helpButton: RiderButtonData? = null
) : Serializable
