package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.ActionsProvider
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Neither state has a default. collapsedSnippetData is private, so only expanded data is readable
 * outside; shareButtonData is the header's share button.
 */
data class HeaderSnippetDataType5(
    @SerializedName("collapsed_data")
    @qy1 private val collapsedSnippetData : CollapsedSnippetData?,
    @SerializedName("expanded_data")
    @qy1 val expandedSnippetData : ExpandedSnippetData?,
    @SerializedName("share_button")
    @qy1 val shareButtonData : ButtonData? = null,
) : BaseSnippetData(), UniversalItemData, ActionsProvider
