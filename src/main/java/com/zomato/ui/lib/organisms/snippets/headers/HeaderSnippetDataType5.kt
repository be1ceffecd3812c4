package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.ActionsProvider
import unnamed.UniversalItemData

/**
 * Neither state has a default. collapsedSnippetData is private, so only expanded data is readable
 * outside; shareButtonData is the header's share button.
 */
data class HeaderSnippetDataType5(
    @SerializedName("collapsed_data")
    @Expose private val collapsedSnippetData : CollapsedSnippetData?,
    @SerializedName("expanded_data")
    @Expose val expandedSnippetData : ExpandedSnippetData?,
    @SerializedName("share_button")
    @Expose val shareButtonData : ButtonData? = null,
) : BaseSnippetData(), UniversalItemData, ActionsProvider
