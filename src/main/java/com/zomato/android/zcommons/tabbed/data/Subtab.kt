/*
 * Holds one sub tab as Gson maps it from JSON, covering its labels, images, search bar setup,
 * search request parameters, snippets and a guided tour. It also implements SelectableItem, so a
 * list of sub tabs can track the chosen entry through isSelected. isSelected reads and writes the
 * public selected field.
 */
package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.filters.data.GuidedTourData
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.tab.ExtraData
import com.zomato.ui.lib.snippets.SnippetResponseData
import unnamed.SelectableItem

class Subtab : BaseTrackingData(), SelectableItem {
    /**
     * The class has a no-argument constructor, so these initial values stay in place when a key is
     * missing from the JSON.
     */
    @Expose
    @SerializedName("icon")
    private var icon: String = ""

    @Expose
    @SerializedName("title")
    private var title: String = ""

    @Expose
    @SerializedName("subtitle")
    private var subtitle: String? = null

    @Expose
    @SerializedName("extra_data")
    private var extraData: ExtraData? = null

    @Expose
    @SerializedName("should_hide_search")
    private var shouldHideSearch: Boolean? = null

    @Expose
    @SerializedName("api_data")
    private var apiData: ApiCallActionData? = null

    @Expose
    @SerializedName("bg_image")
    private var pageImage: ImageData? = null

    @Expose
    @SerializedName("search_bar_object")
    private var searchBarData: SearchBarData? = null

    @Expose
    @SerializedName("left_image_data")
    private var leftImageData: ImageData? = null

    @Expose
    @SerializedName("right_image_data")
    private var rightImageData: ImageData? = null

    @Expose
    @SerializedName("snippets")
    private var snippets: List<SnippetResponseData>? = null

    @Expose
    @SerializedName("search_post_body_params")
    private var searchPostBodyParams: String? = null

    /**
     * Mapped from the JSON key search_params, not from a key matching its own name.
     */
    @Expose
    @SerializedName("search_params")
    private var subTabParams: HashMap<String, String>? = null

    @Expose
    @SerializedName("page_type")
    private var pageType: String? = null

    @Expose
    @SerializedName("generic_params")
    private var genericParams: String? = null

    @Expose
    @SerializedName("guided_tour")
    private var guidedTour: GuidedTourData? = null

    @SerializedName("show_shimmer_on_search")
    @Expose
    private var shouldShowShimmerOnSearch: Boolean = false

    /**
     * Returns null for every Subtab, so anything keyed on SelectableItem.id cannot tell sub tabs
     * apart by it.
     */
    override val id: String?
        get() = null

    @JvmField
    var selected: Boolean? = null

    override var isSelected: Boolean?
        get() = selected
        set(value) {
            selected = value
        }
}
