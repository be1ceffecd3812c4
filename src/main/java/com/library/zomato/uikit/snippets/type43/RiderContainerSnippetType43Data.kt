package com.library.zomato.uikit.snippets.type43

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.RiderSnippetResponseData
import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * id and isExpanded are var, so they can change after construction. items and each of its entries
 * may be null. childItems carries no annotations, unlike the other fields.
 */
class RiderContainerSnippetType43Data(
    @kt5("id") @qy1 var id: String? = null,
    @kt5("is_expanded") @qy1 var isExpanded: Boolean? = null,
    @kt5("title") @qy1 val title: TextData? = null,
    @kt5("subtitle1") @qy1 val subtitle1: TextData? = null,
    @kt5("tag_data_1") @qy1 val tagData1: TagData? = null,
    @kt5("subtitle2") @qy1 val subtitle2: TextData? = null,
    @kt5("tag_data_2") @qy1 val tagData2: TagData? = null,
    @kt5("border_color") @qy1 val borderColor: ColorData? = null,
    @kt5("results") @qy1 val items: List<RiderSnippetResponseData?>? = null,
    @kt5("corner_radius") @qy1 val cornerRadius: Int? = null,
    @kt5("bg_color") @qy1 val bgColor: ColorData? = null,
    @kt5("hide_header") @qy1 val hideHeader: Boolean? = null,
    var childItems: List<UniversalItemData>? = null
) : BaseSnippetData(), UniversalItemData
