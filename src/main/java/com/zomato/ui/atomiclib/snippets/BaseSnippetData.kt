/*
 * Abstract base for snippet data that keeps, as constructor properties, the shared state behind
 * many provider interfaces. Each subclass therefore gets the same fields for secondary click
 * action, accessibility text, APIs, blocker id, identity, grid and row position, shimmer, corner
 * radii, highlight, border, offsets, decoration, spacing and rank. Every parameter has a default,
 * so a subclass constructor passes only the values it changes. Most are mutable and nullable, with
 * null meaning not set, while the Boolean row and grid flags start false and the section and grid
 * counts start at 0. It also extends BaseTrackingData, so each snippet carries tracking state too.
 * No code in this class reads these fields; it only holds them for others to use.
 */
package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.BasicApiResponseData
import com.zomato.ui.atomiclib.data.BasicDataInterface
import com.zomato.ui.atomiclib.data.BlockerItemInterface
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.IdentityProvider
import com.zomato.ui.atomiclib.data.NextActionParamsProvider
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BaseShimmerInterface
import com.zomato.ui.atomiclib.data.interfaces.DecorationProvider
import com.zomato.ui.atomiclib.data.interfaces.DynamicSnippetHeightInterface
import com.zomato.ui.atomiclib.data.interfaces.DynamicVisibleCardsInterface
import com.zomato.ui.atomiclib.data.interfaces.GridItemIdentifier
import com.zomato.ui.atomiclib.data.interfaces.SnippetMetaDataProvider
import com.zomato.ui.atomiclib.data.interfaces.SnippetPositionalInterface
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.BorderProvider
import unnamed.ContentDescriptionProvider
import unnamed.CornerRadiusData2
import unnamed.HighlightDataHolder
import unnamed.ItemSpacingProvider
import unnamed.ShouldAddOffsetProvider

/**
 * Properties that carry the SerializedName/Expose pair are read by their string keys. The rest have no key and
 * keep their defaults unless assigned in code. snippetHeight defaults to Int.MIN_VALUE as an unset
 * marker, which is distinct from a real height of 0. shouldRemoveOffset and
 * shouldUseBorderDecoration are this class's own properties and not overrides.
 */
abstract class BaseSnippetData(
    @SerializedName("secondary_click_action")
    @Expose
    override var secondaryClickAction: ActionItemData? = null,

    @SerializedName("accessibility_info")
    @Expose
    override var contentDescription: AccessibilityVoiceOverData? = null,

    @SerializedName("apis")
    @Expose
    override var apis: List<BasicApiResponseData>? = null,

    @SerializedName("blocker_id")
    @Expose
    override var blockerId: String? = null,

    @SerializedName("identity")
    @Expose
    override var identificationData: IdentificationData? = null,

    override var visibleCards: Float? = null,

    override var isFirstRowItem: Boolean = false,

    override var isLastRowItem: Boolean = false,

    override var isGridItem: Boolean = false,

    override var sectionCount: Int = 0,

    override var totalGridItems: Int = 0,

    override var startShimmer: Boolean? = null,

    @SerializedName("top_radius")
    @Expose
    override var topRadius: Float? = null,

    @SerializedName("bottom_radius")
    @Expose
    override var bottomRadius: Float? = null,

    @SerializedName("highlight")
    @Expose
    override var highlightData: SnippetHighlightData? = null,

    @SerializedName("border_data")
    @Expose
    override var border: Border? = null,
    @SerializedName("should_remove_offset")
    @Expose
    var shouldRemoveOffset: Boolean? = null,

    @SerializedName("should_add_offset")
    @Expose
    override var shouldAddOffset: Boolean? = null,

    @SerializedName("should_use_decoration")
    @Expose
    override var shouldUseDecoration: Boolean? = null,

    override var itemSpacing: ItemSpacing? = null,

    @SerializedName("should_use_border_decoration")
    @Expose
    var shouldUseBorderDecoration: Boolean? = null,

    override var rankValue: Int? = null,

    override var snippetHeight: Int = Int.MIN_VALUE

) : BaseTrackingData(), NextActionParamsProvider, ContentDescriptionProvider, BasicDataInterface,
    DynamicSnippetHeightInterface, BlockerItemInterface, DynamicVisibleCardsInterface,
    SnippetPositionalInterface, GridItemIdentifier, IdentityProvider, BaseShimmerInterface,
    CornerRadiusData2, HighlightDataHolder, BorderProvider, DecorationProvider,
    SnippetMetaDataProvider, ShouldAddOffsetProvider, ItemSpacingProvider {

    // Like snippetHeight, Int.MIN_VALUE marks this as unset, so an unassigned position is distinct
    // from index 0. It is declared in the body rather than the constructor, so a subclass cannot
    // pass it when it is built and can only assign it afterwards. It has no JSON key.
    override var position: Int = Int.MIN_VALUE
}
