/*
 * Describes one selectable home tab: Gson fills the annotated fields such as page_type,
 * search_params, extra_data and snippets from JSON, while the rest carry the tab's title, images,
 * click action, tab config and several tracking lists. It implements SelectableItem2, exposing
 * isSelected and an isTracked flag backed by the private tracked field, and reports that neither
 * impression nor click tracking is turned off. Equality, hashing and toString are written by hand
 * over all 27 constructor values, mutable ones included, so their results shift when isSelected,
 * tracked or another var is reassigned.
 */
package com.zomato.ui.lib.data.tab

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetItemTabData
import com.zomato.ui.lib.snippets.SnippetResponseData
import unnamed.SelectableItem2
import unnamed.UniversalItemData
import java.io.Serializable

/**
 * The hand-written equals, hashCode and toString below replace the ones a data class would
 * generate, while copy and componentN stay generated; parameters from title onward that lack a
 * default, such as id, isSelected and tracked, must be passed by every caller.
 */
data class HomeTabSnippetData(
    @SerializedName("page_type")
    @Expose
    private var pageType: String? = null,

    @SerializedName("search_params")
    @Expose
    private var subTabParams: HashMap<String, String>? = null,

    @SerializedName("extra_data")
    @Expose
    private var extraData: ExtraData? = null,

    @SerializedName("search_bar_object")
    @Expose
    private val searchBarData: SearchBarData? = null,

    @SerializedName("should_hide_search")
    @Expose
    private var shouldHideSearch: Boolean? = null,

    @SerializedName("show_shimmer_on_search")
    @Expose
    private val shouldShowShimmerOnSearch: Boolean = false,

    @SerializedName("search_post_body_params")
    @Expose
    private val searchPostBodyParams: String? = null,

    @SerializedName("api_data")
    @Expose
    private var apiData: ApiCallActionData? = null,

    @SerializedName("snippets")
    @Expose
    private val snippets: List<SnippetResponseData>? = null,
    
    val title: String?,

    val icon: String?,

    val leftImageData: ImageData?,

    val rightImageData: ImageData?,

    val subTabConfig: TabConfig?,

    val tabData: TabSnippetItemTabData?,

    override val id: String?,

    val clickAction: ActionItemData?,

    override var isSelected: Boolean?,
    
    val appsEventMetaDataList: List<TrackingData>?,
    
    val appsFlyerTrackingDataList: List<TrackingData>?,

    val cleverTapTrackingDataList: List<TrackingData>?,
    
    private var tracked: Boolean,
    
    override val trackingDataList: List<TrackingData>?,
    
    val queryParams: HashMap<String, String>?,

    val pageImage: ImageData? = null,
    val firestoreTrackingList: List<TrackingData>?,
    val curatedChildRvItems: List<UniversalItemData>? = null,
) : SelectableItem2, Serializable {

    // An assignment stores the given value in tracked.
    override var isTracked: Boolean
        get() = tracked
        set(value) {
            // Nothing else here writes tracked.
            tracked = value
        }

    // Always false, so impression tracking stays enabled for this tab item.
    override fun disableImpressionTracking(): Boolean {
        return false
    }

    // Always false, so click tracking stays enabled for this tab item.
    override fun disableClickTracking(): Boolean {
        return false
    }

    // Lists every constructor value in declaration order; tracked is printed under the name
    // isTracked, and nested values such as extraData appear through their own toString.
    override fun toString(): String {
        return "HomeTabSnippetData(pageType=$pageType, subTabParams=$subTabParams, extraData=$extraData, searchBarData=$searchBarData, shouldHideSearch=$shouldHideSearch, shouldShowShimmerOnSearch=$shouldShowShimmerOnSearch, searchPostBodyParams=$searchPostBodyParams, apiData=$apiData, snippets=$snippets, title=$title, icon=$icon, leftImageData=$leftImageData, rightImageData=$rightImageData, subTabConfig=$subTabConfig, tabData=$tabData, id=$id, clickAction=$clickAction, isSelected=$isSelected, appsEventMetaDataList=$appsEventMetaDataList, appsFlyerTrackingDataList=$appsFlyerTrackingDataList, cleverTapTrackingDataList=$cleverTapTrackingDataList, isTracked=$tracked, trackingDataList=$trackingDataList, queryParams=$queryParams, pageImage=$pageImage, firestoreTrackingList=$firestoreTrackingList, curatedChildRvItems=$curatedChildRvItems)"
    }

    // Equal only when all 27 values match; the private fields of the other instance can be read
    // directly because the check runs inside the same class.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A data class is final, so this accepts only HomeTabSnippetData instances.
        if (other !is HomeTabSnippetData) return false

        val data = other

        if (pageType != data.pageType) return false
        if (subTabParams != data.subTabParams) return false
        // Delegates to ExtraData.equals, which compares its four strings.
        if (extraData != data.extraData) return false
        if (searchBarData != data.searchBarData) return false
        if (shouldHideSearch != data.shouldHideSearch) return false
        if (shouldShowShimmerOnSearch != data.shouldShowShimmerOnSearch) return false
        if (searchPostBodyParams != data.searchPostBodyParams) return false
        if (apiData != data.apiData) return false
        if (snippets != data.snippets) return false
        if (title != data.title) return false
        if (icon != data.icon) return false
        if (leftImageData != data.leftImageData) return false
        if (rightImageData != data.rightImageData) return false
        if (subTabConfig != data.subTabConfig) return false
        if (tabData != data.tabData) return false
        if (id != data.id) return false
        if (clickAction != data.clickAction) return false
        // isSelected and tracked can be reassigned after construction, so two items equal now stop
        // being equal once only one of them is selected or tracked.
        if (isSelected != data.isSelected) return false
        if (appsEventMetaDataList != data.appsEventMetaDataList) return false
        if (appsFlyerTrackingDataList != data.appsFlyerTrackingDataList) return false
        if (cleverTapTrackingDataList != data.cleverTapTrackingDataList) return false
        if (tracked != data.tracked) return false
        if (trackingDataList != data.trackingDataList) return false
        if (queryParams != data.queryParams) return false
        if (pageImage != data.pageImage) return false
        if (firestoreTrackingList != data.firestoreTrackingList) return false
        if (curatedChildRvItems != data.curatedChildRvItems) return false

        return true
    }

    // Folds the same 27 values in the same order as equals, each step being 31 * result + hash
    // with a null adding 0, so equal items get equal hashes; for example, a null pageType leaves
    // the first step at 31 * 0 + 0 = 0.
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + pageType.hashCode()
        result = 31 * result + subTabParams.hashCode()
        result = 31 * result + extraData.hashCode()
        result = 31 * result + searchBarData.hashCode()
        result = 31 * result + shouldHideSearch.hashCode()
        result = 31 * result + shouldShowShimmerOnSearch.hashCode()
        result = 31 * result + searchPostBodyParams.hashCode()
        result = 31 * result + apiData.hashCode()
        result = 31 * result + snippets.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + leftImageData.hashCode()
        result = 31 * result + rightImageData.hashCode()
        result = 31 * result + subTabConfig.hashCode()
        result = 31 * result + tabData.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + clickAction.hashCode()
        // isSelected is nullable, so null adds 0, while true and false add the Boolean hashes 1231
        // and 1237.
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + appsEventMetaDataList.hashCode()
        result = 31 * result + appsFlyerTrackingDataList.hashCode()
        result = 31 * result + cleverTapTrackingDataList.hashCode()
        // Setting isTracked changes this term and so the whole hash, so an item stored in a
        // hash-based collection is looked up under a different hash after it is tracked.
        result = 31 * result + tracked.hashCode()
        result = 31 * result + trackingDataList.hashCode()
        result = 31 * result + queryParams.hashCode()
        result = 31 * result + pageImage.hashCode()
        result = 31 * result + firestoreTrackingList.hashCode()
        result = 31 * result + curatedChildRvItems.hashCode()
        return result
    }
}
