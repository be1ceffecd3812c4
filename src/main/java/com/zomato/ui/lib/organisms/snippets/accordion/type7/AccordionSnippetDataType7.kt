package com.zomato.ui.lib.organisms.snippets.accordion.type7

import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.snippets.SnippetResponseData
import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * Accordion header with its child items. The four keyed fields come from the response. expanded,
 * curatedExpandedSnippets, isCollapsible and castImageAsDrawable are local state with defaults.
 */
data class AccordionSnippetDataType7(
    @kt5("header_data") @qy1 val headerData: AccordionType7HeaderData? = null,
    @kt5("items") @qy1 val items: List<SnippetResponseData>? = null,
    @kt5("accordion_id") @qy1 override var id: String? = null,
    @kt5("should_fetch_additional_info") @qy1 var shouldFetchAdditionalInfo: Boolean? = null,
    @kt5("is_additional_info_fetched") @qy1 var isAdditionalInfoFetched: Boolean? = null,
    var expanded: Boolean = false,
    var curatedExpandedSnippets: List<UniversalItemData>? = null,
    val isCollapsible: Boolean = true,
    val castImageAsDrawable: Boolean = false
) : BaseSnippetData(), UniversalItemData, IdentifierInterface
