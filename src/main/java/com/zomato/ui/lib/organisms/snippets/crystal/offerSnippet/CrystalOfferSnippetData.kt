package com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/**
 * The crystal offer snippet: one offer shown in four states, expanded or collapsed, applied or
 * not. isExpanded, isOfferApplied and isTracked change as the rider uses it.
 */
class CrystalOfferSnippetData(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("is_expanded") @Expose var isExpanded: Boolean? = null,
    @SerializedName("is_offer_applied") @Expose var isOfferApplied: Boolean? = null,
    @SerializedName("is_shimmer_disabled") @Expose val isShimmerDisabled: Boolean? = null,
    @SerializedName("header_click_action") @Expose private val headerClickAction: ActionItemData? = null,
    @SerializedName("expanded_state") @Expose val expandedStateData: OfferStateData? = null,
    @SerializedName("collapsed_state") @Expose val collapsedStateData: OfferStateData? = null,
) : BaseSnippetData(), UniversalItemData {

    fun getHeaderClickAction(): ActionItemData? = headerClickAction

    /** The offer as shown when it is applied and when it is not. */
    class OfferStateData(
        @SerializedName("applied_state") @Expose val appliedStateData: GenericCrystalOffersData? = null,
        @SerializedName("unapplied_state") @Expose val unappliedStateData: GenericCrystalOffersData? = null,
    ) : Serializable
}
