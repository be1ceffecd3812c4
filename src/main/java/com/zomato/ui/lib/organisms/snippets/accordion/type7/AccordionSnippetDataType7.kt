package com.zomato.ui.lib.organisms.snippets.accordion.type7

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.snippets.SnippetResponseData
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Accordion header with its child items. The four keyed fields come from the response. expanded,
 * curatedExpandedSnippets, isCollapsible and castImageAsDrawable are local state with defaults.
 */
data class AccordionSnippetDataType7(
    @SerializedName("header_data") @qy1 val headerData: AccordionType7HeaderData? = null,
    @SerializedName("items") @qy1 val items: List<SnippetResponseData>? = null,
    @SerializedName("accordion_id") @qy1 override var id: String? = null,
    @SerializedName("should_fetch_additional_info") @qy1 var shouldFetchAdditionalInfo: Boolean? = null,
    @SerializedName("is_additional_info_fetched") @qy1 var isAdditionalInfoFetched: Boolean? = null,
    var expanded: Boolean = false,
    var curatedExpandedSnippets: List<UniversalItemData>? = null,
    val isCollapsible: Boolean = true,
    val castImageAsDrawable: Boolean = false
) : BaseSnippetData(), UniversalItemData, IdentifierInterface
