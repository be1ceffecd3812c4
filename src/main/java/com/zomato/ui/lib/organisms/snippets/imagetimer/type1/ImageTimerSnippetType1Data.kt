/*
 * Holds the state of an image-timer snippet. Gson-annotated values (top container, items,
 * background colour) sit next to unannotated pager state: the carousel data, the current and next
 * pages, the scroll state, the scrolling flag and a page position. The class is not a data class,
 * so equals, hashCode and toString are written out by hand over all nine constructor fields.
 * enableScrolling is the only mutable field, and changing it changes both equality and the hash of
 * an instance that is already stored in a hashed collection.
 */
package com.zomato.ui.lib.organisms.snippets.imagetimer.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.CarouselGalleryRvData
import unnamed.UniversalItemData

/**
 * Only the first three fields have defaults and the SerializedName/Expose annotations; the pager fields from
 * carouselData on have no defaults, so whoever builds this must supply them.
 */
class ImageTimerSnippetType1Data(
    @SerializedName("top_container")
    @Expose
    val topContainerData: TopContainerData? = null,
    @SerializedName("items")
    @Expose
    val items: List<ImageTimerSnippetType1ContainerData>? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    val carouselData: CarouselGalleryRvData?,
    val currentSelectedPage: Int?,
    val nextSelectedPage: Int?,
    val pagerScrollState: Int?,
    var enableScrolling: Boolean?,
    val lastPageDependentDataPosition: Int?,
) : BaseSnippetData(), UniversalItemData, ActionsProvider {
    /**
     * Compares every constructor field with ==, so two fields that are both null match. The check
     * uses is, so an instance of a subclass can equal this one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageTimerSnippetType1Data) return false

        if (topContainerData != other.topContainerData) return false
        if (items != other.items) return false
        if (bgColor != other.bgColor) return false
        if (carouselData != other.carouselData) return false
        if (currentSelectedPage != other.currentSelectedPage) return false
        if (nextSelectedPage != other.nextSelectedPage) return false
        if (pagerScrollState != other.pagerScrollState) return false
        if (enableScrolling != other.enableScrolling) return false
        if (lastPageDependentDataPosition != other.lastPageDependentDataPosition) return false

        return true
    }

    /**
     * Folds the same nine fields that equals uses with multiplier 31, using 0 for null, and
     * overflow wraps silently. Example: with only currentSelectedPage = 2 set, the result becomes
     * 2 at that step and is then multiplied by 31 four more times, giving 1847042.
     */
    override fun hashCode(): Int {
        var result = topContainerData?.hashCode() ?: 0
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (carouselData?.hashCode() ?: 0)
        result = 31 * result + (currentSelectedPage?.hashCode() ?: 0)
        result = 31 * result + (nextSelectedPage?.hashCode() ?: 0)
        result = 31 * result + (pagerScrollState?.hashCode() ?: 0)
        result = 31 * result + (enableScrolling?.hashCode() ?: 0)
        result = 31 * result + (lastPageDependentDataPosition?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the fields in the same order as equals, and nested values print through their own
     * toString.
     */
    override fun toString(): String {
        return "ImageTimerSnippetType1Data(topContainerData=$topContainerData, " +
            "items=$items, bgColor=$bgColor, " +
            "carouselData=$carouselData, " +
            "currentSelectedPage=$currentSelectedPage, " +
            "nextSelectedPage=$nextSelectedPage, " +
            "pagerScrollState=$pagerScrollState, " +
            "enableScrolling=$enableScrolling, " +
            "lastPageDependentDataPosition=$lastPageDependentDataPosition)"
    }
}
