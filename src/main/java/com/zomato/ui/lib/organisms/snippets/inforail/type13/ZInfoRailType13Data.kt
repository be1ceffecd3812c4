/*
 * Holds the data for a type-13 rail, which ZInfoRailType13 binds.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.snippets.SnippetResponseData
import unnamed.UniversalItemData

/**
 * Gson fills the private snippetData from the "snippets" key. The public snippets list, which the
 * view reads, carries no Gson annotations. layoutConfigData defaults to a new LayoutConfigData.
 */
data class ZInfoRailType13Data(
        @SerializedName("snippets") @Expose private val snippetData: List<SnippetResponseData>? =null,
        override val layoutConfigData: LayoutConfigData = LayoutConfigData(),
        val snippets: List<UniversalItemData>? = null
) : BaseSnippetData(), UniversalItemData , LayoutConfigDataHolder
