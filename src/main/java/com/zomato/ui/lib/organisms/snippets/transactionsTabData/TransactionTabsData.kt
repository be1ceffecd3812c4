package com.zomato.ui.lib.organisms.snippets.transactionsTabData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/** The transaction category tabs, and the empty state handed on when a category is picked. */
data class TransactionTabsData(
    @SerializedName("categories") @Expose val categories: List<TransactionCategoryData>? = null,
    @SerializedName("empty_state") @Expose val emptyStateData: TabsEmptyStateData? = null,
) : BaseSnippetData(), UniversalItemData, Serializable
