/*
 * Holds the parsed data for a timeline snippet: an image, vertical subtitles, a list of
 * TimelineItem entries, a connecting link, click actions, a size and a background colour. Gson
 * fills the annotated properties from their JSON keys, while spanLayoutConfig and bgColor carry no
 * Gson annotations. The class meets the snippet interfaces it implements through its overriding
 * properties and getItemSpan, and read accessors expose its internal fields. Equality, hashing and
 * toString are written by hand over all eleven constructor properties, so two instances are equal
 * only when every one of them matches.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ConnectingLink
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.BaseSnippetData
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutAware.SpanLayoutHelper
import unnamed.SpanLayoutConfig
import unnamed.ActionsProvider
import unnamed.UniversalItemData

class Timeline(
    @SerializedName("image") @Expose val imageData: ImageData? = null,
    @SerializedName("vertical_subtitles") @Expose internal val verticalSubtitles: List<TextData>? = null,
    @SerializedName("items") @Expose val items: List<TimelineItem>? = null,
    @SerializedName("connecting_link") @Expose internal val connectingLink: ConnectingLink? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("height") @Expose private var height: Int? = null,
    @SerializedName("width") @Expose var width: Int? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    override var bgColor: ColorData? = null,
    @SerializedName("collapsed_state") @Expose private val collapsedState: Boolean? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null
) : BaseSnippetData(), UniversalItemData, ActionsProvider, BackgroundColorProvider, SpanLayoutAware {
    /**
     * Passes this instance and the grid's total span count to SpanLayoutHelper.applySpanDivisor
     * and returns that result unchanged.
     */
    override fun getItemSpan(globalSpanCount: Int): Int = SpanLayoutHelper.applySpanDivisor(this, globalSpanCount)
    fun getConnectingLink(): ConnectingLink? = connectingLink
    fun getVerticalSubtitles(): List<TextData>? = verticalSubtitles
    /**
     * A missing collapsed_state value reads as false, so the snippet counts as expanded unless the
     * payload sets it to true.
     */
    fun isCollapsed() = collapsedState ?: false

    /**
     * Also compares the private height and collapsedState and the unannotated spanLayoutConfig and
     * bgColor, while lists and nested objects are compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Timeline) return false
        if (imageData != other.imageData) return false
        if (verticalSubtitles != other.verticalSubtitles) return false
        if (items != other.items) return false
        if (connectingLink != other.connectingLink) return false
        if (clickAction != other.clickAction) return false
        if (height != other.height) return false
        if (width != other.width) return false
        if (spanLayoutConfig != other.spanLayoutConfig) return false
        if (bgColor != other.bgColor) return false
        if (collapsedState != other.collapsedState) return false
        if (secondaryClickActions != other.secondaryClickActions) return false
        return true
    }

    /**
     * Folds the same fields, in the order equals checks them, with a multiplier of 31, and each
     * null adds 0. For example, if only width is 2, the result is 2 after the width step and is
     * then multiplied by 31 four more times, giving 1847042. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = imageData?.hashCode() ?: 0
        result = 31 * result + (verticalSubtitles?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (connectingLink?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (spanLayoutConfig?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (collapsedState?.hashCode() ?: 0)
        result = 31 * result + (secondaryClickActions?.hashCode() ?: 0)
        return result
    }

    /**
     * Includes the private fields, so the logged output also shows height and collapsedState.
     */
    override fun toString(): String =
        "Timeline(imageData=$imageData, verticalSubtitles=$verticalSubtitles, items=$items, " +
            "connectingLink=$connectingLink, clickAction=$clickAction, height=$height, width=$width, " +
            "spanLayoutConfig=$spanLayoutConfig, bgColor=$bgColor, collapsedState=$collapsedState, " +
            "secondaryClickActions=$secondaryClickActions)"
}
