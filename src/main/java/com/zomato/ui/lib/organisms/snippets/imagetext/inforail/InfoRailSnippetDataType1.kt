/*
 * Info rail payload that pairs an optional header with a rail item list, read from the JSON key
 * "items"; both can be null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import unnamed.UniversalItemData

data class InfoRailSnippetDataType1(
    @SerializedName("header_data") @Expose val headerData: InfoRailHeaderData? = null,
    @SerializedName("items") @Expose val railImages: List<RailItemsData>? = null
) : Serializable, UniversalItemData
