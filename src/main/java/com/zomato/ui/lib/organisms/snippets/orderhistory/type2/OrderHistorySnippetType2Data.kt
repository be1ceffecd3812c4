/*
 * Describes a whole type 2 order history snippet, made of a top container, a list of row items and
 * a bottom container parsed from JSON. It also carries primary and secondary click actions, which
 * override members inherited from its supertypes.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import unnamed.BaseSnippetData3
import unnamed.UniversalItemData

data class OrderHistorySnippetType2Data(
    @SerializedName("top_container") @Expose val topContainer: OrderHistorySnippetType2TopContainer? = null,
    @SerializedName("items") @Expose val items: List<OrderHistorySnippetType2Item>? = null,
    @SerializedName("bottom_container") @Expose val bottomContainer: OrderHistorySnippetType2BottomContainer? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null) : BaseSnippetData3(), UniversalItemData
