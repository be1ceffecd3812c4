package com.zomato.ui.lib.utils.rv.data

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.SnippetData
import unnamed.kt5
import unnamed.qy1

/**
 * layoutConfigData has no kt5 key, so only code that builds the object sets it. titleData fulfils
 * TitleInterface.
 */
data class ActionSnippetType3Data(
    @kt5("button_data") @qy1 val buttonItems: ButtonItems? = null,
    @kt5("title") @qy1 override val titleData: TextData? = null,
    val layoutConfigData: LayoutConfigData? = null
) : BaseSnippetData(), SnippetData, TitleInterface
