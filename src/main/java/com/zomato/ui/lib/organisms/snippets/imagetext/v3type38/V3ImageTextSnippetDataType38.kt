package com.zomato.ui.lib.organisms.snippets.imagetext.v3type38

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageDTInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/**
 * Every field is nullable and defaults to null, so any subset may be given. secondaryClickActions
 * is the only field without SerializedName and Expose annotations.
 */
data class V3ImageTextSnippetDataType38(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("icon") @Expose val iconData: IconData? = null,
    @SerializedName("alignment") @Expose val alignment: String? = null,
    override val secondaryClickActions: List<ActionItemData>? = null
) : BaseSnippetData(), UniversalItemData, ImageDTInterface, ActionsProvider
