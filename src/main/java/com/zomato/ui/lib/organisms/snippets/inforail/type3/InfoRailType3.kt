/*
 * Gson-mapped data for an info rail with leading and trailing ContainerData, an optional right
 * icon, border and background colours, a click action and an orientation string. It extends
 * BaseTrackingData and is also an ActionsProvider.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.ActionsProvider
import unnamed.UniversalItemData

/**
 * The JSON keys "leading_container" and "trailing_container" map to leftContainer and
 * rightContainer.
 */
data class InfoRailType3(
    @SerializedName("leading_container") @Expose val leftContainer: ContainerData? = null,
    @SerializedName("trailing_container") @Expose val rightContainer: ContainerData? = null,
    @SerializedName("right_icon") @Expose val rightIcon: IconData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("orientation") @Expose val orientation: String? = null

) : BaseTrackingData(), UniversalItemData, ActionsProvider {
    /**
     * weight is declared in the body, outside the constructor, so it has no Gson annotations. It
     * is also left out of the data class equals, hashCode, copy and toString.
     */
    var weight: Float? = null
}
