/*
 * Holds the data for a collapsible see-more/see-less button. It carries a text for each state,
 * background and border colors, a required click action and a mutable isExpanded flag. Radius,
 * spacing, tracking and shimmer values come from the implemented interfaces. All but clickAction
 * have defaults.
 */
package com.zomato.ui.atomiclib.data.zbutton

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BaseShimmerInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import unnamed.CornerRadiusData
import unnamed.ResourceUtils
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

/**
 * The defaults are evaluated for each instance that uses them, so ResourceUtils.getString runs at
 * construction. Because isExpanded is nullable, a null value is possible besides true and false;
 * colors are given as name and shade pairs.
 */
data class ZCollapsibleButtonRendererData(
    val expandedText: TextData? =
        TextData(
            text = ResourceUtils.getString(R.string.see_less),
            color = ColorData("theme", "500"),
            suffixIcon =
                IconData(
                    "e824",
                ),
        ),
    val collapsedText: TextData? =
        TextData(
            text = ResourceUtils.getString(R.string.see_more),
            color = ColorData("theme", "500"),
            suffixIcon =
                IconData(
                    "e821",
                ),
        ),
    override var bgColor: ColorData? = ColorData("white", "500"),
    val borderColor: ColorData? = ColorData("grey", "200"),
    val clickAction: ActionItemData,
    var isExpanded: Boolean? = false,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    override var spacingConfiguration: SpacingConfig? = null,
    override var trackingDataList: List<TrackingData>? = null,
    var shouldHideOnExpand: Boolean? = null,
    var shouldShowFullWidth: Boolean? = null,
    override var startShimmer: Boolean? = null,
) : BaseTrackingData(),
    UniversalItemData,
    BackgroundColorProvider,
    CornerRadiusData,
    SpacingConfigurable,
    BaseShimmerInterface {
    /**
     * These icon code strings are compile-time constants reachable without an instance.
     */
    companion object {
        const val SEE_MORE_DEFAULT_SUFFIX_ICON = "e824"
        const val SEE_LESS_DEFAULT_SUFFIX_ICON = "e821"
    }

    /**
     * This is declared in the body, not the constructor, so equals, hashCode, toString and copy
     * ignore it; a copy gets this default padding again instead of the source's value.
     */
    var layoutConfigData: LayoutConfigData? =
        LayoutConfigData(paddingBottom = R.dimen.dimen_10, paddingTop = R.dimen.dimen_10)
}
