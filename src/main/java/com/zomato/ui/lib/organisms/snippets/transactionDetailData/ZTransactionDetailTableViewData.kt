/*
 * Carries the table's Gson-parsed payload: background, border and gradient colors, corner data, an
 * optional separator style, and the item list that ZTransactionDetailTableView turns into one row
 * per item. It also implements several holder interfaces, so shared snippet code can read spacing,
 * layout config, border and snapshot settings from it.
 */
package com.zomato.ui.lib.organisms.snippets.transactionDetailData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder
import com.zomato.ui.atomiclib.data.interfaces.SnapshotDataHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import unnamed.ColorBorderData
import unnamed.SpacingConfigurable
import unnamed.SpacingConfiguration
import unnamed.UniversalItemData

data class ZTransactionDetailTableViewData(
    @SerializedName("bg_color")
    @Expose
    override val bgColor: ColorData? = null,

    @SerializedName("border_color")
    @Expose
    override val borderColor: ColorData? = null,

    @SerializedName("corners")
    @Expose
    private var cornerRadiusModel: CornerRadiusData? = null,

    @SerializedName("separator")
    @Expose
    val separatorData: SnippetConfigSeparator? = null,

    @SerializedName("items")
    @Expose
    val itemsList: List<ZTransactionDetailTableViewItemData>? = null,

    @SerializedName("gradient")
    @Expose
    override val gradientColorData: GradientColorData? = null,

    override val layoutConfigData: LayoutConfigData = LayoutConfigData(),
    override val spacingConfiguration: SpacingConfiguration? = null,

    private val shouldShowMargin: Boolean? = null,
    private val hasElevation: Boolean? = null,

    @SerializedName("corner_radius")
    @Expose
    override var cornerRadius: Int? = null,
    override var shouldIncludeInSnapshot: Boolean? = null
) : BaseSnippetData(), SpacingConfigurable,
    LayoutConfigDataHolder,
    ColorBorderData,
    UniversalItemData,
    SnapshotDataHolder {

    /**
     * Reports shouldShowMargin as the show-border flag, which is null unless it was passed to the
     * constructor.
     */
    override fun getShowBorder(): Boolean? = shouldShowMargin

    /**
     * Reports hasElevation as the visibility flag, which is null by default.
     */
    override fun isVisible(): Boolean? = hasElevation

    /**
     * Exposes the corners JSON object, kept separate from the integer corner_radius that the table
     * view reads directly.
     */
    override fun getCornerRadiusData(): CornerRadiusData? = cornerRadiusModel
}
