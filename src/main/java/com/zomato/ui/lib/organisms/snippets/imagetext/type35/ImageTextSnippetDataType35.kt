package com.zomato.ui.lib.organisms.snippets.imagetext.type35

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData

/**
 * Type 35 image-text snippet: a title; a tap hands its click action on.
 */
data class ImageTextSnippetDataType35(
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("is_disabled")
    @Expose
    var isDisabled: Boolean? = null,
) : BaseSnippetData(), UniversalItemData {

    /** A disabled snippet shows dimmed and takes no tap. */
    fun updateDisabledState(disabled: Boolean) {
        isDisabled = disabled
    }
}
