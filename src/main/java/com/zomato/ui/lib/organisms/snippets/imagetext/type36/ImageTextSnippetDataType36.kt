package com.zomato.ui.lib.organisms.snippets.imagetext.type36

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData

/**
 * Type 36 image-text snippet. The click action is private and read through getClickAction; the
 * containers' taps fall back to it. The mock title text and description visibility are view state
 * (not in the payload): the card's invisible mock views take them.
 */
data class ImageTextSnippetDataType36(
    @SerializedName("click_action")
    @Expose
    private val clickAction: ActionItemData? = null,
    @SerializedName("top_container")
    @Expose
    private val topContainerData: ImageTextType36TopContainerData? = null,
    @SerializedName("bottom_container")
    @Expose
    private val bottomContainerData: ImageTextType36BottomContainerData? = null,
) : BaseSnippetData(), UniversalItemData {
    var mockTitleText: String? = null
    var mockDescriptionVisibility: Int? = null

    fun getClickAction(): ActionItemData? = clickAction
    fun getTopContainerData(): ImageTextType36TopContainerData? = topContainerData
    fun getBottomContainerData(): ImageTextType36BottomContainerData? = bottomContainerData
}
