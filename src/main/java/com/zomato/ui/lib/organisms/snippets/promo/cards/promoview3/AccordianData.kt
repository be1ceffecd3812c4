/*
 * Gson-mapped accordion state holding an expanded flag, buttons under the expanded_button and
 * collapse_button keys, multiline text items and a click action, and it inherits BaseTrackingData.
 * Only isExpanded is a var, so it can be changed after parsing while the other fields stay fixed.
 */
package com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextItemData

data class AccordianData(
    @SerializedName("is_expanded")
    @Expose
    var isExpanded: Boolean? = null,
    @SerializedName("expanded_button")
    @Expose
    val expandedButtonData: ButtonData? = null,
    @SerializedName("collapse_button")
    @Expose
    val collapsedButtonData: ButtonData? = null,
    @SerializedName("items")
    @Expose
    val items: List<MultilineTextItemData>? = null,
    @SerializedName("click_action")
    @Expose
    val action: ActionItemData? = null,
) : BaseTrackingData()
