package com.zomato.ui.lib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.SnippetData

/**
 * layoutConfigData has no SerializedName key, so only code that builds the object sets it. titleData fulfils
 * TitleInterface.
 */
data class ActionSnippetType3Data(
    @SerializedName("button_data") @Expose val buttonItems: ButtonItems? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    val layoutConfigData: LayoutConfigData? = null
) : BaseSnippetData(), SnippetData, TitleInterface
