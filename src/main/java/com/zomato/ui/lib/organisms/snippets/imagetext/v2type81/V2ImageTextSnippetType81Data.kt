package com.zomato.ui.lib.organisms.snippets.imagetext.v2type81

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable
import unnamed.UniversalItemData

/** V2 image text type 81: the click action of the snippet. */
class V2ImageTextSnippetType81Data(
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null
) : UniversalItemData, Serializable
