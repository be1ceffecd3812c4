/*
 * Models one filter entry that Gson can fill from JSON. Each field with @SerializedName takes the
 * JSON key named in it, and the unannotated fields hold values supplied in code when an item is
 * built. Private backing fields are read only through the plain getters below. The id, the
 * animation flag and the tracked flag also have setters, which the implemented interfaces require,
 * so these three are the state that callers can change after parsing. Display text comes from the
 * modal key or the post key.
 */
package com.zomato.android.zcommons.filters.data

import android.graphics.drawable.Drawable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.DynamicSnippetAnimationInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.data.checkbox.BaseRadioItemData
import java.util.ArrayList
import unnamed.DisplayTextProvider
import unnamed.SelectionState
import unnamed.TrackableItem

/**
 * Holds no state of its own and only groups the FilterItem type under one outer name.
 */
class FilterObject {
    /**
     * A data class, so equals, hashCode and copy cover every constructor property, including the
     * mutable id, shouldAnimate and isTracked; setting one of them changes the item's equality and
     * hash. For getDisplayText, a modal key of "" with a post key of "veg" yields "veg", a modal
     * key of "m1" yields "m1" whatever the post key, and both null yield an empty string.
     */
    data class FilterItem(
        @SerializedName("title")
        @Expose
        private var textData: TextData? = null,

        @SerializedName("selected_title")
        @Expose
        val selectedtextData: TextData? = null,

        @SerializedName("subtitle")
        @Expose
        val subtitleData: TextData? = null,

        @SerializedName("prefix_image")
        @Expose
        private var prefixImage: ImageData? = null,

        @SerializedName("post_key")
        @Expose
        private val key: String? = null,

        @SerializedName("key_identifier")
        @Expose
        private val keyIdentifier: String? = null,

        @SerializedName("menu_header")
        @Expose
        val sectionHeader: SectionHeader? = null,

        @SerializedName("alignment")
        @Expose
        val alignment: String? = null,

        @SerializedName("is_applied")
        @Expose
        private var isApplied: Boolean = false,

        @SerializedName("is_hidden")
        @Expose
        private val isHidden: Boolean = false,

        @SerializedName("accessibility_info")
        @Expose
        private val contentDescription: AccessibilityVoiceOverData? = null,

        @SerializedName("is_default")
        @Expose
        val isDefaultApplied: Boolean = false,

        @SerializedName("modal_key")
        @Expose
        val parentModelID: String? = null,

        @SerializedName("modal_header")
        @Expose
        private var modalHeader: ModalHeader? = null,

        @SerializedName("should_hide_left_pane")
        @Expose
        private val shouldHideLeftPane: Boolean? = null,

        @SerializedName("tooltip")
        @Expose
        private val tooltip: ZTooltipDataContainer? = null,

        val parentModalMapKey: String? = null,

        @SerializedName("active_color")
        @Expose
        private val activeColorData: ColorData? = null,

        @SerializedName("bottom_sheet")
        @Expose
        val bottomSheet: SearchData.FilterDialogObject? = null,

        @SerializedName("color")
        @Expose
        private val colorData: ColorData? = null,

        @SerializedName("recommend_filters")
        @Expose
        private val recommendedFilters: ArrayList<String>? = null,

        @SerializedName("color_config")
        @Expose
        private var colorConfig: RailFilterColorConfig? = null,

        @SerializedName("prefix_icon_config")
        @Expose
        var prefixIconConfig: RailFilterIconConfig? = null,

        @SerializedName("_originalSuggestedPosition")
        @Expose
        var originalSuggestedPosition: Int? = null,

        @SerializedName("click_action")
        @Expose
        private val clickAction: ActionItemData? = null,

        @SerializedName("tour_object")
        @Expose
        val guidedTourData: GuidedTourData? = null,

        @SerializedName("_info_texts")
        @Expose
        private val infoTexts: ArrayList<TextData>? = null,

        @SerializedName("tracking_data")
        @Expose
        override val trackingDataList: List<TrackingData>? = null,

        @SerializedName("filter_title_append_config")
        @Expose
        private val filterTitleAppendConfig: FilterTitleAppendConfig? = null,

        //In case of filter sub tabs
        @SerializedName("is_sub_tab_filter")
        @Expose
        val isFilterForSubTab: Boolean? = false,

        @SerializedName("should_toggle_filter")
        @Expose
        val shouldToggleFilter: Boolean? = false,

        val cleverTapTrackingDataList: List<TrackingData>? = null,

        val appsFlyerTrackingDataList: List<TrackingData>? = null,

        val appsEventMetaDataList: List<TrackingData>? = null,

        private var isTracked: Boolean = false,

        val type: SelectionState = SelectionState.DEFAULT,

        val thumbDrawable: Drawable? = null,

        val temporalHidden: Boolean? = false,

        val shouldHideCross: Boolean? = null,

        @SerializedName("menu_item_filters")
        @Expose
        val menuItemFilters: ArrayList<String>? = null,

        @SerializedName("customisation_filters")
        @Expose
        val menuCustomisationFilters: ArrayList<String>? = null,

        @SerializedName("offer_item_filters")
        @Expose
        val offerItemFilters: ArrayList<String>? = null,

        @SerializedName("priority")
        @Expose
        private val priority: Int? = null,

        @SerializedName("should_animate")
        @Expose
        private var shouldAnimate: Boolean? = null,

        @SerializedName("id")
        @Expose
        private var id: String? = null,

        val parentID: String? = null,

        val firestoreTrackingList: List<TrackingData>? = null,

        @SerializedName("type")
        @Expose
        private val viewType: FilterViewType? = FilterViewType.DEFAULT,

        @SerializedName("can_disable")
        @Expose
        val canDisable: Boolean? = null,

        @SerializedName("is_single_select_filter")
        @Expose
        val onlySingleSelect: Boolean? = null,

        @SerializedName("selected_action_data")
        @Expose
        val selectedActionData: FilterSelectionActionData? = null,

        @SerializedName("unselected_action_data")
        @Expose
        val unSelectedActionData: FilterSelectionActionData? = null,

        val disabled: Boolean? = false

    ) : BaseRadioItemData(), DisplayTextProvider,
        TrackableItem,
        DynamicSnippetAnimationInterface {

        private val extraFlag: Boolean? = false

        // Returns the text parsed from the "title" key, not the one in selectedtextData.
        fun getTextData(): TextData? = textData

        // Uses the modal key when it is non-empty, otherwise the post key
        override fun getDisplayText(): String = parentModelID?.takeIf { it.isNotEmpty() } ?: key ?: ""

        // Returns the image from the "prefix_image" key, or null when none was given.
        fun getPrefixImage(): ImageData? = prefixImage

        // Returns the color from "active_color", which is kept apart from the one under "color".
        fun getActiveColorData(): ColorData? = activeColorData

        // Returns the voice-over data parsed from "accessibility_info".
        fun getContentDescription(): AccessibilityVoiceOverData? = contentDescription

        // Reports the "is_applied" value, which is false unless the JSON or the constructor sets
        // it; this class offers no setter for it.
        fun isApplied(): Boolean = isApplied

        // Always false, so this class never turns off click tracking for a filter item.
        override fun disableClickTracking(): Boolean = false

        // Always false, so impressions of a filter item are never excluded from tracking here.
        override fun disableImpressionTracking(): Boolean = false

        // Returns the id from the "id" key, or the last value passed to setId.
        override fun getId() = id

        override fun setId(id: String?) {
            // Overwrites the parsed id. Because id is a constructor property, this also changes
            // the data-class equality and hash.
            this.id = id
        }

        // A null result means no "should_animate" value was given, which differs from an explicit
        // false.
        override fun getShouldAnimate(): Boolean? = shouldAnimate

        override fun setShouldAnimate(shouldAnimate: Boolean?) {
            // Stores the flag that getShouldAnimate returns; null is accepted.
            this.shouldAnimate = shouldAnimate
        }

        // Returns the rail color config from "color_config"; the icon config in prefixIconConfig
        // is public and is read directly instead.
        fun getColorConfig(): RailFilterColorConfig? = colorConfig

        override fun isTracked(): Boolean {
            // Starts false and has no JSON key, so it changes only through setTracked or the
            // constructor.
            return isTracked
        }

        override fun setTracked(tracked: Boolean) {
            // Marks the item so that isTracked returns this value. Since the flag is a constructor
            // property, this also changes data-class equality.
            this.isTracked = tracked
        }
    }
}
