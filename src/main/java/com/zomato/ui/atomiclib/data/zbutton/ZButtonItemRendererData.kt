/*
 * Wraps a ZButtonItemData as snippet data with its own background color, tracking list and loader
 * flag; bgColor and trackingDataList override inherited members, and all three are vars that can
 * change after construction.
 */
package com.zomato.ui.atomiclib.data.zbutton

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import unnamed.BackgroundColorHolder
import unnamed.UniversalItemData

data class ZButtonItemRendererData(
    val zButtonItemData: ZButtonItemData,
    override var bgColor: ColorData? = null,
    override var trackingDataList: List<TrackingData>? = null,
    var shouldShowLoader: Boolean = false,
) : BaseSnippetData(),
    UniversalItemData,
    BackgroundColorProvider,
    BackgroundColorHolder
