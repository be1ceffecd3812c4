/*
 * Data class that Gson fills from JSON for the type 7 accordion snippet. The header drives
 * AccordionSnippetType7VH, and the items are the snippets shown under it when it is expanded. The
 * class also holds client-side flags for expansion and for loading extra information.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.snippets.SnippetResponseData
import unnamed.UniversalItemData

data class AccordionSnippetDataType7(
    @SerializedName("header_data") @Expose val headerData: AccordionType7HeaderData? = null,
    @SerializedName("items") @Expose val items: List<SnippetResponseData>? = null,
    @SerializedName("accordion_id") @Expose override var id: String? = null,
    @SerializedName("should_fetch_additional_info") @Expose var shouldFetchAdditionalInfo: Boolean? = null,
    @SerializedName("is_additional_info_fetched") @Expose var isAdditionalInfoFetched: Boolean? = null,
    var expanded: Boolean = false,
    var curatedExpandedSnippets: List<UniversalItemData>? = null,
    val isCollapsible: Boolean = true,
    val castImageAsDrawable: Boolean = false
) : BaseSnippetData(), UniversalItemData, IdentifierInterface
