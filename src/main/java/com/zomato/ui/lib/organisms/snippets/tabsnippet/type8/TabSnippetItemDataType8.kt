/*
 * Holds one tab entry of a type-8 tab snippet, with Gson filling the annotated constructor
 * properties from JSON and the remaining properties set only through the constructor. equals,
 * hashCode and toString are written out by hand. They cover the same 27 constructor properties in
 * the same order. A property added to the constructor must be added to all three, or two equal
 * items may hash differently. The top image is read through getTopImage because its backing
 * property is private.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.tab.ExtraData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetItemTabData
import com.zomato.ui.lib.snippets.SnippetResponseData
import unnamed.BaseSnippetData3
import unnamed.SelectableItem2
import unnamed.SnippetData

/**
 * Selection sits in a mutable field that both equals and hashCode read, so setting isSelected
 * changes the hash. An item held as a hash key or set element must not be toggled
 * while it is stored there.
 */
class TabSnippetItemDataType8(
    @SerializedName("is_selected")
    @Expose
    override var isSelected: Boolean? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName(value = "image", alternate = ["top_image"])
    @Expose
    private var topImage: ImageData? = null,
    @SerializedName("leading_image")
    @Expose
    val leftImage: ImageData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("identifier")
    @Expose
    override val id: String? = null,
    @SerializedName("page_type")
    @Expose
    private var pageType: String? = null,
    @SerializedName("sub_tab_param")
    @Expose
    private var subTabParams: HashMap<String, String>? = null,
    @SerializedName("extra_data")
    @Expose
    private var extraData: ExtraData? = null,
    @SerializedName("search_post_body_params")
    @Expose
    val searchPostBodyParams: String? = null,
    @SerializedName("api_data")
    @Expose
    private var apiData: ApiCallActionData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("snippets")
    @Expose
    val snippets: List<SnippetResponseData?>? = null,
    @SerializedName("tag")
    @Expose
    val tag: TagData? = null,
    @SerializedName("wrap_custom_view_width")
    @Expose
    private var wrapCustomViewWidth: Boolean? = null,
    val title: String? = null,
    val icon: String? = null,
    val leftImageData: ImageData? = null,
    val rightImageData: ImageData? = null,
    val subTabConfig: TabConfig? = null,
    val tabData: TabSnippetItemTabData? = null,
    val queryParams: HashMap<String, String>? = null,
    val pageImage: ImageData? = null,
    val curatedChildRvItems: List<SnippetData?>? = null,
    val searchBarData: SearchBarData? = null,
    val shouldHideSearch: Boolean? = null,
    val shouldShowShimmerOnSearch: Boolean = false
) : BaseSnippetData3(), SnippetData, TitleInterface, SelectableItem2 {

    // Returns the image Gson read from either the "image" or the "top_image" key. The other
    // private properties, such as pageType, apiData and extraData, have no accessor in this class.
    fun getTopImage(): ImageData? {
        return topImage
    }

    // Compares property by property and returns false at the first mismatch, so the order only
    // decides how early it exits. Lists and maps such as snippets, subTabParams and queryParams
    // are compared by contents through their own equals, and nested data objects through whatever
    // equals they define. No state held in BaseSnippetData3 is consulted here.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this is-check admits only exact TabSnippetItemDataType8
        // instances, and the smart cast lets the checks below read other's private properties.
        if (other !is TabSnippetItemDataType8) return false

        // Null, false and true are three distinct values here, so an item with isSelected = null
        // does not equal an otherwise identical item with isSelected = false.
        if (isSelected != other.isSelected) return false
        if (titleData != other.titleData) return false
        if (topImage != other.topImage) return false
        if (leftImage != other.leftImage) return false
        if (clickAction != other.clickAction) return false
        if (id != other.id) return false
        if (pageType != other.pageType) return false
        if (subTabParams != other.subTabParams) return false
        if (extraData != other.extraData) return false
        if (searchPostBodyParams != other.searchPostBodyParams) return false
        if (apiData != other.apiData) return false
        if (secondaryClickActions != other.secondaryClickActions) return false
        if (snippets != other.snippets) return false
        if (tag != other.tag) return false
        if (wrapCustomViewWidth != other.wrapCustomViewWidth) return false
        if (title != other.title) return false
        if (icon != other.icon) return false
        if (leftImageData != other.leftImageData) return false
        if (rightImageData != other.rightImageData) return false
        if (subTabConfig != other.subTabConfig) return false
        if (tabData != other.tabData) return false
        if (queryParams != other.queryParams) return false
        if (pageImage != other.pageImage) return false
        if (curatedChildRvItems != other.curatedChildRvItems) return false
        if (searchBarData != other.searchBarData) return false
        if (shouldHideSearch != other.shouldHideSearch) return false
        // This property is a non-null Boolean that defaults to false, so it is compared directly
        // with no null case.
        if (shouldShowShimmerOnSearch != other.shouldShowShimmerOnSearch) return false

        return true
    }

    // Folds each property into a base-31 polynomial in the same order as equals, mapping null to
    // 0. With every nullable property null and shouldShowShimmerOnSearch false, each step leaves 0
    // until the last one adds false.hashCode(), which is 1237 on the JVM. Int multiplication wraps
    // on overflow, so negative results are normal.
    override fun hashCode(): Int {
        // isSelected is the first term, so its value is multiplied by 31 on each of the 26 lines
        // that follow. For example, true contributes 1231 * 31^26, wrapped to 32 bits.
        var result = isSelected?.hashCode() ?: 0
        result = 31 * result + (titleData?.hashCode() ?: 0)
        result = 31 * result + (topImage?.hashCode() ?: 0)
        result = 31 * result + (leftImage?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (pageType?.hashCode() ?: 0)
        result = 31 * result + (subTabParams?.hashCode() ?: 0)
        result = 31 * result + (extraData?.hashCode() ?: 0)
        result = 31 * result + (searchPostBodyParams?.hashCode() ?: 0)
        result = 31 * result + (apiData?.hashCode() ?: 0)
        result = 31 * result + (secondaryClickActions?.hashCode() ?: 0)
        result = 31 * result + (snippets?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (wrapCustomViewWidth?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (leftImageData?.hashCode() ?: 0)
        result = 31 * result + (rightImageData?.hashCode() ?: 0)
        result = 31 * result + (subTabConfig?.hashCode() ?: 0)
        result = 31 * result + (tabData?.hashCode() ?: 0)
        result = 31 * result + (queryParams?.hashCode() ?: 0)
        result = 31 * result + (pageImage?.hashCode() ?: 0)
        result = 31 * result + (curatedChildRvItems?.hashCode() ?: 0)
        result = 31 * result + (searchBarData?.hashCode() ?: 0)
        result = 31 * result + (shouldHideSearch?.hashCode() ?: 0)
        // No elvis operator is needed because the property is non-null. This term must stay in
        // step with the last check in equals.
        result = 31 * result + shouldShowShimmerOnSearch.hashCode()
        return result
    }

    // Prints all 27 properties, including private ones such as apiData and extraData, through each
    // one's own toString, so long nested snippet lists make a long string.
    override fun toString(): String {
        return "TabSnippetItemDataType8(isSelected=$isSelected, titleData=$titleData, topImage=$topImage, leftImage=$leftImage, clickAction=$clickAction, id=$id, pageType=$pageType, subTabParams=$subTabParams, extraData=$extraData, searchPostBodyParams=$searchPostBodyParams, apiData=$apiData, secondaryClickActions=$secondaryClickActions, snippets=$snippets, tag=$tag, wrapCustomViewWidth=$wrapCustomViewWidth, title=$title, icon=$icon, leftImageData=$leftImageData, rightImageData=$rightImageData, subTabConfig=$subTabConfig, tabData=$tabData, queryParams=$queryParams, pageImage=$pageImage, curatedChildRvItems=$curatedChildRvItems, searchBarData=$searchBarData, shouldHideSearch=$shouldHideSearch, shouldShowShimmerOnSearch=$shouldShowShimmerOnSearch)"
    }
}
