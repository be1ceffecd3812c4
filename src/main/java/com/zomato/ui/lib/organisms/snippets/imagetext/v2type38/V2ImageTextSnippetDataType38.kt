package com.zomato.ui.lib.organisms.snippets.imagetext.v2type38

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData

/**
 * V2 type 38 image-text snippet. isSelected is set by the adapter from its payloads, not parsed.
 */
data class V2ImageTextSnippetDataType38(
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    var isSelected: Boolean = false,
) : BaseSnippetData(), UniversalItemData
