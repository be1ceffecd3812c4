package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.UniversalItemData

/*
 * Choose one type 1
 */

data class ChooseOneSnippetType1Data(
    @SerializedName("items") @Expose val items: List<ChooseSnippetItemData>? = null
) : UniversalItemData
