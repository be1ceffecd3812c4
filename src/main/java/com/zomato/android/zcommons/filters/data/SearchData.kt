/*
 * Models the JSON of a search response for Gson: each nested class maps snake_case keys to Kotlin
 * properties through @SerializedName, and @Expose marks them for Gson setups that skip unmarked
 * fields. Every property is nullable, so an absent key leaves it null rather than failing the
 * parse. FilterInfo points to the modal and rail filter types, BillBoardInfo owns an OverlayData,
 * and all types are Serializable so they can travel in Java serialization.
 */
package com.zomato.android.zcommons.filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.data.GameButtonDataType1
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.snippets.SnippetResponseData

import java.io.Serializable

/**
 * Holds no state of its own and only groups the nested models, so each is referred to as
 * SearchData.X.
 */
class SearchData {
    /**
     * Several keys differ from property names ("modal_filters" to filterDialogObject,
     * "remove_tabs_post_body_params" to shouldRemoveTabsCustomParams), so searching by property
     * name will not find the JSON key. Only shouldCenterAlign and id are var; id is var because it
     * overrides IdentifierInterface, and both can be changed after parsing.
     */
    data class FilterInfo(
        @SerializedName("modal_filters")
        @Expose
        val filterDialogObject: FilterDialogObject? = null,
        @SerializedName("rail_filters")
        @Expose
        val railFilters: List<FilterObject.FilterItem>? = null,
        @SerializedName("filter_list_key")
        @Expose
        val filterListKey: String? = null,
        @SerializedName("rail_filters_config")
        @Expose
        val railFilterColorConfig: FilterObject.RailFilterColorConfig? = null,
        @SerializedName("should_stick_on")
        @Expose
        val shouldStickOn: String? = null,
        @SerializedName("should_center_align")
        @Expose
        var shouldCenterAlign: Boolean? = null,
        @SerializedName("id")
        @Expose
        override var id: String? = null,
        @SerializedName("reload_data_below_filter_rail")
        @Expose
        val reloadDataBelowFilterRail: Boolean? = null,
        @SerializedName("dont_reset_prefetch_data_on_filter_tap")
        @Expose
        val dontResetPrefetchingOnFilterTap: Boolean? = null,
        @SerializedName("remove_tabs_post_body_params")
        @Expose
        val shouldRemoveTabsCustomParams: Boolean? = null,
        @SerializedName("should_show_gradient")
        @Expose
        val shouldShowGradient: Boolean? = null,
    ) : Serializable, IdentifierInterface

    /**
     * Elements of filterContainerList are themselves nullable, so a JSON null inside "modals"
     * stays as a null entry and readers must skip it. The main, leading and trailing buttons share
     * the FilterButtonState type.
     */
    data class FilterDialogObject(
        @SerializedName("title")
        @Expose
        val title: TextData? = null,
        @SerializedName("filter_button_state")
        @Expose
        val filterButtonState: FilterObject.FilterButtonState? = null,
        @SerializedName("modals")
        @Expose
        val filterContainerList: List<FilterObject.FilterContainer?>? = null,
        @SerializedName("leading_filter_button")
        @Expose
        val leadingFilterButtonState: FilterObject.FilterButtonState? = null,
        @SerializedName("trailing_filter_button")
        @Expose
        val trailingFilterButtonState: FilterObject.FilterButtonState? = null,
    ) : Serializable

    /**
     * bgColor is var because it overrides BackgroundColorProvider; the "media_content" key fills
     * media.
     */
    data class BillBoardInfo(
        @SerializedName("image")
        @Expose
        val image: ImageData? = null,
        @SerializedName("title")
        @Expose
        val title: TextData? = null,
        @SerializedName("subtitle")
        @Expose
        val subtitle: TextData? = null,
        @SerializedName("media_content")
        @Expose
        val media: Media? = null,
        @SerializedName("overlay_data")
        @Expose
        val overlayData: OverlayData? = null,
        @SerializedName("bg_color")
        @Expose
        override var bgColor: ColorData? = null,
        @SerializedName("bottom_animated_button")
        @Expose
        val bottomAnimatedButton: GameButtonDataType1? = null,
        @SerializedName("click_action")
        @Expose
        val clickAction: ActionItemData? = null,
        @SerializedName("header_item")
        @Expose
        val headerItem: SnippetResponseData? = null
    ) : Serializable, BackgroundColorProvider

    /**
     * As a plain class rather than a data class, equals and hashCode compare identity, not field
     * values. The "gravity" key fills alignment.
     */
    class OverlayData(
        @SerializedName("bottom_start_image")
        @Expose
        val bottomStartImage: ImageData?,
        @SerializedName("bottom_start_title")
        @Expose
        val bottomStartTitle: TextData?,
        @SerializedName("bottom_start_subtitle1")
        @Expose
        val bottomStartSubtitle1: TextData? = null,
        @SerializedName("gravity")
        @Expose
        val alignment: String? = null) : Serializable

    /**
     * Latitude and longitude are separate nullable Doubles, so one can be present without the
     * other; check both before using them as a coordinate.
     */
    data class LocationInfo(
        @SerializedName("location_id")
        @Expose
        val locationId: String? = null,
        @SerializedName("location_type")
        @Expose
        val locationType: String? = null,
        @SerializedName("longitude")
        @Expose
        val longitude: Double? = null,
        @SerializedName("latitude")
        @Expose
        val latitude: Double? = null,
        @SerializedName("location_name")
        @Expose
        val locationName: String? = null
    ) : Serializable

    /**
     * Carries only the placeholder string; a missing "placeholder" key leaves it null.
     */
    data class SearchItem(
        @SerializedName("placeholder")
        @Expose
        val placeholder: String? = null) : Serializable
}
