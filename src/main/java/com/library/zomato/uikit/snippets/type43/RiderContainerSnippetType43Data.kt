package com.library.zomato.uikit.snippets.type43

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.RiderSnippetResponseData
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * id and isExpanded are var, so they can change after construction. items and each of its entries
 * may be null. childItems carries no annotations, unlike the other fields.
 */
class RiderContainerSnippetType43Data(
    @SerializedName("id") @qy1 var id: String? = null,
    @SerializedName("is_expanded") @qy1 var isExpanded: Boolean? = null,
    @SerializedName("title") @qy1 val title: TextData? = null,
    @SerializedName("subtitle1") @qy1 val subtitle1: TextData? = null,
    @SerializedName("tag_data_1") @qy1 val tagData1: TagData? = null,
    @SerializedName("subtitle2") @qy1 val subtitle2: TextData? = null,
    @SerializedName("tag_data_2") @qy1 val tagData2: TagData? = null,
    @SerializedName("border_color") @qy1 val borderColor: ColorData? = null,
    @SerializedName("results") @qy1 val items: List<RiderSnippetResponseData?>? = null,
    @SerializedName("corner_radius") @qy1 val cornerRadius: Int? = null,
    @SerializedName("bg_color") @qy1 val bgColor: ColorData? = null,
    @SerializedName("hide_header") @qy1 val hideHeader: Boolean? = null,
    var childItems: List<UniversalItemData>? = null
) : BaseSnippetData(), UniversalItemData
