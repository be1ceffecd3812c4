package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import java.io.Serializable

import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * The JSON key "items" fills `railImages`, which stays null when absent.
 */
data class InfoRailSnippetDataType1(
    @kt5("header_data") @qy1 val headerData: InfoRailHeaderData? = null,
    @kt5("items") @qy1 val railImages: List<RailItemsData>? = null
) : Serializable, UniversalItemData
