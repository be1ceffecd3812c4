package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType1.AddRatingSnippetType1Data
import unnamed.UniversalItemData

/**
 * A list of rating rows that folds to a first few rows. isExpanded has no default: null reads as
 * collapsed.
 */
data class AddRatingSnippetType3Data(
    @SerializedName("items") @Expose val items: List<AddRatingSnippetType1Data>? = null,
    @SerializedName("view_all_config") @Expose val viewAllConfig: ViewAllConfig? = null,
    @SerializedName("expanded_icon") @Expose val expandedIcon: IconData? = null,
    @SerializedName("collapsed_icon") @Expose val collapsedIcon: IconData? = null,
    @SerializedName("is_expanded") @Expose var isExpanded: Boolean? = null
) : UniversalItemData {

    /** The view-all row: its button shows every item. */
    data class ViewAllConfig(
        @SerializedName("button") @Expose val button: ButtonData? = null
    )
}
