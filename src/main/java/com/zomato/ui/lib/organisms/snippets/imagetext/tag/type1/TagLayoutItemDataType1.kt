package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.Expose
import unnamed.SerializedName
import unnamed.UniversalItemData

/**
 * One tag of a type 1 tag layout; a tap hands its click action on.
 */
data class TagLayoutItemDataType1(
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalItemData
