/*
 * Help sheet with two optional entries, one for all help centres and one for contacting a centre.
 */
package com.zomato.driver.zriderob.network.base

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HelpCenterBottomSheetData(
    @SerializedName("help_center_button")
    val allHelpCentersButton: HelpCenterBottomSheetItem? = null,
    @SerializedName("contact_help_center")
    val contactHelpCenter: HelpCenterBottomSheetItem? = null
): Serializable
