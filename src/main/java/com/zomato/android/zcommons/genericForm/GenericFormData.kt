/*
 * Gson model for a generic form's content, made of a header, filter info, snippet items, an
 * optional checkbox and a bottom button, each null when the JSON omits it.
 */
package com.zomato.android.zcommons.genericForm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.filters.data.SearchData.FilterInfo
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.snippets.SnippetResponseData

data class GenericFormData(
    @SerializedName("header")
    @Expose
    val header: GenericFormHeaderData? = null,

    @SerializedName("filter_info")
    @Expose
    val filterInfo: FilterInfo? = null,

    @SerializedName("items")
    @Expose
    val items: List<SnippetResponseData>? = null,

    @SerializedName("checkbox")
    @Expose
    val checkboxData: CheckBoxModel? = null,

    @SerializedName(value = "bottom_button", alternate = ["bottom_container"])
    @Expose
    val bottomButton: BottomButtonData? = null,
) : BaseTrackingData()
