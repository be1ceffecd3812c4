package com.zomato.ui.lib.data.ztiptagview

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.animation.DuplicateViewAnimatorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

import unnamed.qy1
import unnamed.UniversalItemData

/**
 * customTipCard defaults to false and markDownVersion to 1, while every other nullable field
 * defaults to null. The last six properties have no SerializedName key. Equality and hashCode cover every
 * constructor property, including the vars, so changing one such as isSelected alters the hash of
 * a stored instance.
 */
data class ZTipPillViewData(
    @SerializedName("custom_tip_card") @qy1 val customTipCard: Boolean? = false,
    @SerializedName("is_enlarged") @qy1 val isEnlarged: Boolean? = null,
    @SerializedName("top_container") @qy1 val topContainer: ZTipTagContainerData? = null,
    @SerializedName("bottom_container") @qy1 val bottomContainer: ZTipTagContainerData? = null,
    @SerializedName("click_action") @qy1 val clickAction: ActionItemData? = null,
    @SerializedName("text") @qy1 var text: String? = null,
    @SerializedName("is_markdown") @qy1 val isMarkdown: Int? = null,
    @SerializedName("markdown_version") @qy1 var markDownVersion: Int? = 1,
    @SerializedName("amount") @qy1 var amount: Double? = null,
    @SerializedName("percentage") @qy1 var percentage: Int? = null,
    @SerializedName("image") @qy1 val imageData: ImageData? = null,
    @SerializedName("textfield") @qy1 val textfield: ZTipInputTextData? = null,
    @SerializedName("tips_animation") @qy1 val tipsAnimation: DuplicateViewAnimatorData? = null,
    @SerializedName("is_selected") @qy1 var isSelected: Boolean? = null,
    @SerializedName("radius") @qy1 var tipRadius: Float? = null,
    @SerializedName("height") @qy1 var height: Float? = null,
    var viewIndex: Int = 0,
    var mostTippedAmount: Double? = null,
    var currency: String? = null,
    var customTipAmount: String? = null,
    var suffixIconData: IconData? = null,
    var snippetId: String? = null
) : BaseTrackingData(), UniversalItemData
