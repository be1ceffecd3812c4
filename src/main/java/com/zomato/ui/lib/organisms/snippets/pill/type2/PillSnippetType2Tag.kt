package com.zomato.ui.lib.organisms.snippets.pill.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.cart.pill.SelectionConfigData
import java.io.Serializable

/**
 * One pill of the type-2 pill snippet. isSelected changes in place when a pill is tapped; a pill
 * with show_input opens the text field under the pills.
 */
data class PillSnippetType2Tag(
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("is_selected")
    @Expose
    var isSelected: Boolean? = null,
    @SerializedName("selection_config")
    @Expose
    val selectionConfigData: SelectionConfigData? = null,
    @SerializedName("show_input")
    @Expose
    val showInput: Boolean? = null
) : Serializable {

    fun showsInput(): Boolean? = showInput
}
