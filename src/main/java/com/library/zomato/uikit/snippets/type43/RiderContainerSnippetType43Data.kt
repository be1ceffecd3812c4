/*
 * Describes a rider container snippet with a header of title, two subtitles with tags, border and
 * background colours and corner radius, plus a nested list of rider entries read from the JSON key
 * "results". id and isExpanded are var, so they can be reassigned after parsing, unlike the val
 * fields; childItems carries no Gson annotations and defaults to null, holding typed list items
 * alongside the raw entries.
 */
package com.library.zomato.uikit.snippets.type43

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.RiderSnippetResponseData
import unnamed.UniversalItemData

/**
 * Every parameter defaults to null, so missing keys leave their fields null; both the items list
 * and each of its elements may be null.
 */
class RiderContainerSnippetType43Data(
    @SerializedName("id") @Expose var id: String? = null,
    @SerializedName("is_expanded") @Expose var isExpanded: Boolean? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle1") @Expose val subtitle1: TextData? = null,
    @SerializedName("tag_data_1") @Expose val tagData1: TagData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2: TextData? = null,
    @SerializedName("tag_data_2") @Expose val tagData2: TagData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("results") @Expose val items: List<RiderSnippetResponseData?>? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius: Int? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("hide_header") @Expose val hideHeader: Boolean? = null,
    var childItems: List<UniversalItemData>? = null
) : BaseSnippetData(), UniversalItemData
