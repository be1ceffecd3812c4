package com.zomato.ui.lib.data.dates

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * DatePickerType1 reads only the first two entries of dateInfoData.
 */
data class DatePickerType1Data(
    @kt5("date_info_data") @qy1 private val dateInfoData : List<DateInfoData>? = null,
    @kt5("corner_radius") @qy1 private var cornerRadius: Int? = null,
    @kt5("border") @qy1 private var border: Border? = null,
    private val layoutConfigData: LayoutConfigData = LayoutConfigData(),
    private val spacingConfiguration: SpacingConfig? = null
) : BaseSnippetData(), CornerRadiusProvider, LayoutConfigDataHolder, UniversalItemData,SpacingConfigurable {
    override fun getCornerRadius(): Int? {
        return cornerRadius
    }

    override fun getLayoutConfigData() = layoutConfigData

    /**
     * cornerRadius and border are constructor vars, so changing them changes equals and hashCode.
     */
    override fun setCornerRadius(rv: Int?) {
        cornerRadius = rv
    }

    override fun getBorder(): Border? {
        return border
    }

    override fun setBorder(border: Border?) {
        this.border = border
    }

    fun getDateInfoData(): List<DateInfoData>? {
        return dateInfoData
    }
    /**
     * May be null when no spacing is given.
     */
    override fun getSpacingConfiguration() = spacingConfiguration
}
