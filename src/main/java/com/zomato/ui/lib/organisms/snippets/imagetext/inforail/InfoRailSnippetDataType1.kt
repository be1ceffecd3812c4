package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import unnamed.UniversalItemData
import unnamed.qy1

/**
 * The JSON key "items" fills `railImages`, which stays null when absent.
 */
data class InfoRailSnippetDataType1(
    @SerializedName("header_data") @qy1 val headerData: InfoRailHeaderData? = null,
    @SerializedName("items") @qy1 val railImages: List<RailItemsData>? = null
) : Serializable, UniversalItemData
