package com.zomato.ui.lib.organisms.snippets.imagetext.v3type59

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData

/**
 * V3 type 59 image-text snippet: a tap, its middle container's button and its bottom button each
 * hand their own click action on.
 */
data class V3ImageTextSnippetDataType59(
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName("middle_container")
    @Expose
    val middleContainer: MiddleContainer? = null,
    @SerializedName("bottom_button")
    @Expose
    val bottomButton: ButtonData? = null,
) : BaseSnippetData(), UniversalItemData {

    data class MiddleContainer(
        @SerializedName("button")
        @Expose
        val button: ButtonData? = null,
    )
}
