/*
 * Models an expandable card as a CardHeaderData header plus a list of body snippets, with an
 * optional click action and spacing.
 */
package com.library.zomato.uikit.snippets.type46

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.SnippetData
import unnamed.RiderSnippetResponseData
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider

/**
 * noOfBodySnippetsInTab and tabLastBodyId are keyed by string and have no JSON names; built
 * through the constructor, they start as empty maps rather than null.
 */
data class SnippetExpandableCardV1Data(
    @SerializedName("header_data") @Expose var headerData: CardHeaderData? = null,
    @SerializedName("body_data") @Expose var bodyData: List<RiderSnippetResponseData>? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    val noOfBodySnippetsInTab: HashMap<String, Int>? = HashMap(),
    val tabLastBodyId: HashMap<String, Int>? = HashMap(),
) : BaseSnippetData(), SnippetData, IClickActionHandler, SpacingProvider
