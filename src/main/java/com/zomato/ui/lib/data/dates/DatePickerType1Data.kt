/*
 * Describes the two-slot date picker snippet as Gson parses it. The date info list feeds the
 * view's first and second slots in order. Corner radius and border are exposed, mutable overrides.
 * layoutConfigData and spacingConfiguration have neither Expose nor SerializedName, so their
 * constructor defaults remain whenever the parser reads only exposed fields.
 */
package com.zomato.ui.lib.data.dates

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

data class DatePickerType1Data(
    @SerializedName("date_info_data") @Expose @get:JvmName("dateInfoData") val dateInfoData : List<DateInfoData>? = null,
    @SerializedName("corner_radius") @Expose override var cornerRadius: Int? = null,
    @SerializedName("border") @Expose override var border: Border? = null,
    override val layoutConfigData: LayoutConfigData = LayoutConfigData(),
    override val spacingConfiguration: SpacingConfig? = null
) : BaseSnippetData(), CornerRadiusProvider, LayoutConfigDataHolder, UniversalItemData,SpacingConfigurable {

    /**
     * The view calls this getter; it returns the list as parsed, which may be null or have fewer
     * than two entries.
     */
    fun getDateInfoData(): List<DateInfoData>? {
        return dateInfoData
    }
}
