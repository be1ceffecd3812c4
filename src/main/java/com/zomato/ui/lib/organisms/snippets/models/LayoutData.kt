package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.utils.rv.data.PagingConfig
import com.zomato.ui.atomiclib.utils.rv.data.SectionDimension
import com.zomato.ui.atomiclib.utils.rv.data.SectionsData
import unnamed.qy1
import java.io.Serializable

/**
 * Each field is read from the key in its SerializedName annotation, so renaming a property does not change
 * the payload. The id also accepts the key "id", and maxScrollOffset is read from
 * "max_horizontal_scroll_speed". Only isExpanded, isCollapsible and visibleCards can change after
 * construction.
 */
data class LayoutData(
    @SerializedName("snippet_type")
    @qy1
    val snippetType: String?,
    @SerializedName("layout_type")
    @qy1
    val layoutType: String?,
    @SerializedName("max_items")
    @qy1
    val maxItems: Int?,
    @SerializedName("section_count")
    @qy1
    val sectionCount: Int?,
    @SerializedName("should_auto_scroll")
    @qy1
    val shouldAutoScroll: Boolean?,
    @SerializedName("should_show_cross")
    @qy1
    val shouldShowCross: Boolean?,
    @SerializedName("collapsed_count")
    @qy1
    val collapsedCount: Int?,
    @SerializedName("is_expanded")
    @qy1
    var isExpanded: Boolean?,
    @SerializedName("is_collapsible")
    @qy1
    var isCollapsible: Boolean? = false,
    @SerializedName("visible_cards")
    @qy1
    var visibleCards: Float?,
    @SerializedName("horizontal_scroll_speed_ratio")
    @qy1
    val horizontalScrollSpeedRatio: Float?,
    @SerializedName("max_horizontal_scroll_speed")
    @qy1
    val maxScrollOffset: Int?,
    @SerializedName("paging_config")
    @qy1
    val pagingConfig: PagingConfig? = null,
    @SerializedName("initial_auto_scroll_delay")
    @qy1
    val initialAutoScrollDelay: Double? = 0.0,
    @SerializedName("scroll_duration")
    @qy1
    val autoScrollDuration: Double? = 0.0,
    @SerializedName("scroll_to_position")
    @qy1
    val scrollToPosition: Int? = null,
    @SerializedName(value = "identifier", alternate = ["id"])
    @qy1
    override val id: String? = null,
    @SerializedName("should_animate")
    @qy1
    val shouldAnimate: Boolean? = null,
    @SerializedName("sections")
    @qy1
    val sectionsData: List<SectionsData>? = null,
    @SerializedName("section_dimension")
    @qy1
    val sectionDimension: SectionDimension? = null,
    @SerializedName("should_snap_items")
    @qy1
    val shouldSnapItems: Boolean? = null,
    @SerializedName("is_cyclic")
    @qy1
    val isCyclic: Boolean? = null,
    @SerializedName("magnifying_factor")
    @qy1
    val magnifyingFactor: Float? = null,
    @SerializedName("metadata")
    @qy1
    val metadata: MetaData? = null,
    @SerializedName("update_section_count_with_visible_cards")
    @qy1
    val updateSectionCountWithVisibleCards: Boolean? = null,
    @SerializedName("should_show_shadow")
    @qy1
    val shouldShowShadow: Boolean? = null,
    @SerializedName("snap_type")
    @qy1
    val snapType: String? = null
) : Serializable, IdentifierInterface {
    // Copies only the first nineteen fields. sectionDimension, shouldSnapItems, isCyclic,
    // magnifyingFactor, metadata, updateSectionCountWithVisibleCards, shouldShowShadow and
    // snapType take their null defaults. The copy shares the same pagingConfig and sectionsData
    // references.
    constructor(layoutData: LayoutData) : this(
        layoutData.snippetType,
        layoutData.layoutType,
        layoutData.maxItems,
        layoutData.sectionCount,
        layoutData.shouldAutoScroll,
        layoutData.shouldShowCross,
        layoutData.collapsedCount,
        layoutData.isExpanded,
        layoutData.isCollapsible,
        layoutData.visibleCards,
        layoutData.horizontalScrollSpeedRatio,
        layoutData.maxScrollOffset,
        layoutData.pagingConfig,
        layoutData.initialAutoScrollDelay,
        layoutData.autoScrollDuration,
        layoutData.scrollToPosition,
        layoutData.id,
        layoutData.shouldAnimate,
        layoutData.sectionsData
    )

    // The passed value is ignored; visible cards are always cleared.
    fun resetVisibleCards(visibleCards: Float?) {
        this.visibleCards = null
    }
}
