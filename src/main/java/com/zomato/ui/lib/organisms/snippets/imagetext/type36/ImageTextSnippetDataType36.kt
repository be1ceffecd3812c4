package com.zomato.ui.lib.organisms.snippets.imagetext.type36

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.Expose
import unnamed.SerializedName
import unnamed.UniversalItemData

/**
 * Type 36 image-text snippet. The click action is private and read through getClickAction; the
 * containers' taps fall back to it.
 */
data class ImageTextSnippetDataType36(
    @SerializedName("click_action")
    @Expose
    private val clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalItemData {
    fun getClickAction(): ActionItemData? = clickAction
}
