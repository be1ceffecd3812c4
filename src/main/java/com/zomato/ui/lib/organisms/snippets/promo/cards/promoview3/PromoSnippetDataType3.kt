package com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ActionItemInterface
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.promo.cards.data.Voucher
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * The more_details key fills voucher. bottomContainer, showLoader, rebinded, actionItemData and
 * borderColor can change after construction. The fields from position through rebinded have no SerializedName
 * key.
 */
data class PromoSnippetDataType3(
    @SerializedName("top_container") @qy1
    val topContainer: PromoType3TopContainer?= null,
    @SerializedName("bottom_container") @qy1
    var bottomContainer: PromoType3BottomContainer?= null,
    @SerializedName("more_details") @qy1
    val voucher: Voucher?= null,
    val position: Int?=null,
    var showLoader: Boolean?= null,
    val isAccordionChild: Boolean? = null,
    val shouldApplyBottomPadding: Boolean? = null,
    var rebinded: Boolean = false,

    @SerializedName("click_action")
    @qy1
    override var actionItemData: ActionItemData? = null,

    @SerializedName("border_color")
    @qy1
    var borderColor: ColorData? = null

): BaseTrackingData(), UniversalItemData, ActionItemInterface
