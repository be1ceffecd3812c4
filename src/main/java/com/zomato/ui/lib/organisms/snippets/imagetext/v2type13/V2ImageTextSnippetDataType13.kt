/*
 * Holds the parsed payload of ZV2ImageTextSnippetType13, whose view binds rightButton and hides
 * the button when it is null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData

/**
 * V2 type 13 image-text snippet. id and click action are private and read through the getters.
 */
data class V2ImageTextSnippetDataType13(
    @SerializedName("id")
    @Expose
    private val id: String? = null,
    @SerializedName("click_action")
    @Expose
    private val clickAction: ActionItemData? = null,
    @SerializedName("right_button")
    @Expose
    val rightButton: ButtonData? = null,
) : BaseSnippetData(), UniversalItemData {
    /**
     * Returns the parsed id unchanged, so it is null whenever the payload has no id key.
     */
    fun getId(): String? = id

    /**
     * Null when click_action is absent from the payload; no other member of this class reads the
     * field.
     */
    fun getClickAction(): ActionItemData? = clickAction
}
