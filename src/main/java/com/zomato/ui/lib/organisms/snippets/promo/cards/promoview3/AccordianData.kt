package com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3

import com.zomato.ui.atomiclib.data.action.ActionItemData

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextItemData
import unnamed.kt5
import unnamed.qy1

/**
 * isExpanded is mutable, so the open state can change after parsing. Each state has its own button
 * data.
 */
data class AccordianData(
    @kt5("is_expanded")
    @qy1
    var isExpanded: Boolean? = null,
    @kt5("expanded_button")
    @qy1
    val expandedButtonData: ButtonData? = null,
    @kt5("collapse_button")
    @qy1
    val collapsedButtonData: ButtonData? = null,
    @kt5("items")
    @qy1
    val items: List<MultilineTextItemData>? = null,
    @kt5("click_action")
    @qy1
    val action: ActionItemData? = null,
) : BaseTrackingData()
