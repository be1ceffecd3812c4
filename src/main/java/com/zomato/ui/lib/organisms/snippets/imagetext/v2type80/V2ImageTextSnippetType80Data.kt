package com.zomato.ui.lib.organisms.snippets.imagetext.v2type80

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable
import unnamed.UniversalItemData

/** V2 image text type 80: an icon and the click action of the snippet. */
class V2ImageTextSnippetType80Data(
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,

    @SerializedName("icon")
    @Expose
    val iconData: IconData? = null
) : UniversalItemData, Serializable
