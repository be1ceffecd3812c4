/*
 * Holds the layout settings for a snippet section, filled by Gson from a payload. These cover
 * snippet and layout type, item, section and collapsed counts, expand and collapse state, and
 * auto-scroll timing and speed. They also cover snapping and cycling options, the sections with
 * their dimension, and paging config. It implements Serializable and supplies the id that
 * IdentifierInterface declares. A copy constructor builds a new instance from an existing one, and
 * resetVisibleCards clears the visible card count after construction.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.utils.rv.data.PagingConfig
import com.zomato.ui.atomiclib.utils.rv.data.SectionDimension
import com.zomato.ui.atomiclib.utils.rv.data.SectionsData
import java.io.Serializable

/**
 * Each field is read from the key in its SerializedName annotation, so renaming a property does not change
 * the payload. The id also accepts the key "id", and maxScrollOffset is read from
 * "max_horizontal_scroll_speed". Only isExpanded, isCollapsible and visibleCards can change after
 * construction.
 */
data class LayoutData(
    @SerializedName("snippet_type")
    @Expose
    val snippetType: String?,
    @SerializedName("layout_type")
    @Expose
    val layoutType: String?,
    @SerializedName("max_items")
    @Expose
    val maxItems: Int?,
    @SerializedName("section_count")
    @Expose
    val sectionCount: Int?,
    @SerializedName("should_auto_scroll")
    @Expose
    val shouldAutoScroll: Boolean?,
    @SerializedName("should_show_cross")
    @Expose
    val shouldShowCross: Boolean?,
    @SerializedName("collapsed_count")
    @Expose
    val collapsedCount: Int?,
    @SerializedName("is_expanded")
    @Expose
    var isExpanded: Boolean?,
    @SerializedName("is_collapsible")
    @Expose
    var isCollapsible: Boolean? = false,
    @SerializedName("visible_cards")
    @Expose
    var visibleCards: Float?,
    @SerializedName("horizontal_scroll_speed_ratio")
    @Expose
    val horizontalScrollSpeedRatio: Float?,
    @SerializedName("max_horizontal_scroll_speed")
    @Expose
    val maxScrollOffset: Int?,
    @SerializedName("paging_config")
    @Expose
    val pagingConfig: PagingConfig? = null,
    @SerializedName("initial_auto_scroll_delay")
    @Expose
    val initialAutoScrollDelay: Double? = 0.0,
    @SerializedName("scroll_duration")
    @Expose
    val autoScrollDuration: Double? = 0.0,
    @SerializedName("scroll_to_position")
    @Expose
    val scrollToPosition: Int? = null,
    @SerializedName(value = "identifier", alternate = ["id"])
    @Expose
    override val id: String? = null,
    @SerializedName("should_animate")
    @Expose
    val shouldAnimate: Boolean? = null,
    @SerializedName("sections")
    @Expose
    val sectionsData: List<SectionsData>? = null,
    @SerializedName("section_dimension")
    @Expose
    val sectionDimension: SectionDimension? = null,
    @SerializedName("should_snap_items")
    @Expose
    val shouldSnapItems: Boolean? = null,
    @SerializedName("is_cyclic")
    @Expose
    val isCyclic: Boolean? = null,
    @SerializedName("magnifying_factor")
    @Expose
    val magnifyingFactor: Float? = null,
    @SerializedName("metadata")
    @Expose
    val metadata: MetaData? = null,
    @SerializedName("update_section_count_with_visible_cards")
    @Expose
    val updateSectionCountWithVisibleCards: Boolean? = null,
    @SerializedName("should_show_shadow")
    @Expose
    val shouldShowShadow: Boolean? = null,
    @SerializedName("snap_type")
    @Expose
    val snapType: String? = null
) : Serializable, IdentifierInterface {
    // Passes the first nineteen primary-constructor parameters from the given instance, in order
    // from snippetType through sectionsData. The remaining parameters are not passed, so the copy
    // takes their defaults, all null: sectionDimension, shouldSnapItems, isCyclic,
    // magnifyingFactor, metadata, updateSectionCountWithVisibleCards, shouldShowShadow and
    // snapType. Object values such as sectionsData and pagingConfig are copied as references, so
    // both instances share the same list and config objects.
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
        // Afterwards visibleCards reads as null until it is assigned again. A copy made earlier
        // with the copy constructor keeps its own value.
        this.visibleCards = null
    }
}
