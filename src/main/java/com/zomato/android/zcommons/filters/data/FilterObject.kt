package com.zomato.android.zcommons.filters.data

import unnamed.Expose
import unnamed.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import java.io.Serializable
import unnamed.ContentDescriptionProvider

open class FilterObject {

    /**
     * With Gson, a filter type string other than these two names deserializes to null.
     */
    enum class FilterViewType {
        @SerializedName("toggle")
        TOGGLE,

        @SerializedName("default")
        DEFAULT,
    }

    /**
     * Unlike the other two classes, title has no default, so Gson cannot use a no-arg constructor
     * here and Kotlin defaults are not applied to absent keys.
     */
    data class FilterTitleAppendConfig(
        @SerializedName("title")
        @Expose
        private val title: TextData?,
        @SerializedName("should_append_count_in_title")
        @Expose
        private val shouldAppendCountInTitle: Boolean? = null
    ) : Serializable

    data class FilterContainer(
        @SerializedName("title")
        @Expose
        private val textData: TextData? = null,

        @SerializedName("filter_type")
        @Expose
        private val filterType: String? = null,

        @SerializedName("modal_key")
        @Expose
        private val modelID: String? = null,

        @SerializedName("search")
        @Expose
        private val searchData: SearchData.SearchItem? = null,

        @SerializedName("filters")
        @Expose
        private val filterItemList: List<FilterItem>? = null,

        @SerializedName("filter_sections")
        @Expose
        private val sectionalFilterList: List<FilterSections>? = null,

        @SerializedName("top_label")
        @Expose
        private val topLabel: String? = null,

        @SerializedName("bottom_label")
        @Expose
        private val bottomLabel: String? = null,

        @SerializedName("action_button")
        @Expose
        private var actionButton: ButtonData? = null,

        @SerializedName("action_button2")
        @Expose
        private var actionButton2: ButtonData? = null,

        @SerializedName("accessibility_info")
        @Expose
        override val contentDescription: AccessibilityVoiceOverData? = null,

        @SerializedName("_is_selected_by_user")
        @Expose
        private var isSelectedByUser: Boolean? = null,

        @SerializedName("_subtitle")
        @Expose
        private var subTitle: String? = null,

        @SerializedName("_apply_automatically")
        @Expose
        private var shouldApplyAuto: Boolean? = false,

        @SerializedName("modals_title_append_config")
        @Expose
        private val modelTitleAppendConfig: ModalTitleAppendConfig? = null,

        @SerializedName("selected_filter_section_config")
        @Expose
        private val selectedFilterSectionConfig: SelectedFilterSectionConfigData? = null

    ) : Serializable, ContentDescriptionProvider

    data class ModalTitleAppendConfig(
        @SerializedName("title")
        @Expose
        private val title: TextData? = null,
        // This flag denotes whethere we need to show the count of items selected in the filter section or not.
        @SerializedName("should_show_selection_count")
        @Expose
        private val shouldShowSelectionCount: Boolean? = null
    ) : Serializable
}
