package com.zomato.ui.lib.organisms.snippets.imagetext.v2type46

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData

/**
 * V2 type 46 image-text snippet; a tap hands its click action on.
 */
data class V2ImageTextSnippetDataType46(
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalItemData
