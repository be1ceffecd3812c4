package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData

/**
 * V2 type 2 image-text card. The adapter sizes its image per screen width; hasNextItem is set by
 * the type 47 container for every card but its last.
 */
data class V2ImageTextSnippetDataType2(
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("click_action")
    @Expose
    val clickActionData: ActionItemData? = null,
    var hasNextItem: Boolean = false,
) : BaseSnippetData(), UniversalItemData
