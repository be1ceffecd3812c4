package com.zomato.ui.lib.data.ztiptagview

import com.zomato.ui.atomiclib.animation.DuplicateViewAnimatorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

import unnamed.kt5
import unnamed.qy1
import unnamed.UniversalItemData

/**
 * customTipCard defaults to false and markDownVersion to 1, while every other nullable field
 * defaults to null. The last six properties have no kt5 key. Equality and hashCode cover every
 * constructor property, including the vars, so changing one such as isSelected alters the hash of
 * a stored instance.
 */
data class ZTipPillViewData(
    @kt5("custom_tip_card") @qy1 val customTipCard: Boolean? = false,
    @kt5("is_enlarged") @qy1 val isEnlarged: Boolean? = null,
    @kt5("top_container") @qy1 val topContainer: ZTipTagContainerData? = null,
    @kt5("bottom_container") @qy1 val bottomContainer: ZTipTagContainerData? = null,
    @kt5("click_action") @qy1 val clickAction: ActionItemData? = null,
    @kt5("text") @qy1 var text: String? = null,
    @kt5("is_markdown") @qy1 val isMarkdown: Int? = null,
    @kt5("markdown_version") @qy1 var markDownVersion: Int? = 1,
    @kt5("amount") @qy1 var amount: Double? = null,
    @kt5("percentage") @qy1 var percentage: Int? = null,
    @kt5("image") @qy1 val imageData: ImageData? = null,
    @kt5("textfield") @qy1 val textfield: ZTipInputTextData? = null,
    @kt5("tips_animation") @qy1 val tipsAnimation: DuplicateViewAnimatorData? = null,
    @kt5("is_selected") @qy1 var isSelected: Boolean? = null,
    @kt5("radius") @qy1 var tipRadius: Float? = null,
    @kt5("height") @qy1 var height: Float? = null,
    var viewIndex: Int = 0,
    var mostTippedAmount: Double? = null,
    var currency: String? = null,
    var customTipAmount: String? = null,
    var suffixIconData: IconData? = null,
    var snippetId: String? = null
) : BaseTrackingData(), UniversalItemData
