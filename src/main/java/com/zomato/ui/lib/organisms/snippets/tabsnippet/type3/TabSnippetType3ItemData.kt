package com.zomato.ui.lib.organisms.snippets.tabsnippet.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData3
import unnamed.SelectableItem2

/**
 * One tab of the type-3 tab snippet; isSelected is var so the tab layout can change it in place.
 */
class TabSnippetType3ItemData(
    @SerializedName(value = "id", alternate = ["identifier"])
    @Expose
    override val id: String? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("is_selected")
    @Expose
    override var isSelected: Boolean? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null
) : BaseSnippetData3(), SelectableItem2
