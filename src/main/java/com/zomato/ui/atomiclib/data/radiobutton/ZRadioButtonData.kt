/*
 * Wraps a RadioButtonData and its optional group ID for display as a snippet. It adds a background
 * color, top and bottom corner radii, span layout and layout config, all mutable and unset or
 * default at construction.
 */
package com.zomato.ui.atomiclib.data.radiobutton

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import unnamed.CornerRadiusData2
import unnamed.SnippetData
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig

open class ZRadioButtonData(
    val radioButtonData: RadioButtonData?,
    val radioGroupID: String? = null) : LayoutConfigDataHolder, SnippetData, SpanLayoutAware, BackgroundColorProvider, CornerRadiusData2 {

    override var bgColor: ColorData? = null
    override var bottomRadius: Float? = null
    override var spanLayoutConfig: SpanLayoutConfig? = null
    override var topRadius: Float? = null
    override var layoutConfigData: LayoutConfigData = LayoutConfigData()

    /**
     * Seeded once from isDefaultSelected, and false when the data or the flag is null. Later
     * changes to the wrapped data do not update it.
     */
    var isSelected: Boolean = radioButtonData?.isDefaultSelected ?: false

    companion object {
        fun create(data: RadioButtonData?, radioGroupID: String? = null): ZRadioButtonData {
            return ZRadioButtonData(data, radioGroupID)
        }
    }
}
