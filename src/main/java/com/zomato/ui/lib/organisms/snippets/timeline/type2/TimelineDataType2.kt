/*
 * Holds a collapsible timeline snippet parsed by Gson: a header, a footer and a nested
 * TimelineDataType1 body, plus background, spacing, corner radius, border and several tracking
 * lists. It passes the constant 16 to CustomRecyclerViewData. The mutable isTracked flag is the
 * only state the methods share: trackImpression sets it and isUntracked reads it. equals compares
 * every constructor property by value, so the mutable flags count toward equality.
 */
package com.zomato.ui.lib.organisms.snippets.timeline.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CustomRecyclerViewData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.organisms.snippets.accordion.type1.FooterType2
import com.zomato.ui.lib.organisms.snippets.accordion.type1.Header
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineDataType1

import java.io.Serializable

import unnamed.BorderProvider
import unnamed.CornerRadiusData2
import unnamed.EventLoggerUtils
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.TrackableItem
import unnamed.TrackingConfigProvider
import unnamed.TrackingEventSender
import unnamed.UniversalItemData

data class TimelineDataType2(
    @SerializedName("is_collapsible")
    @Expose
    var isCollapsible: Boolean? = false,

    @SerializedName("is_expanded")
    @Expose
    var isExpanded: Boolean? = true,

    @SerializedName("header")
    @Expose
    val header: Header? = null,

    @SerializedName("footer")
    @Expose
    val footer: FooterType2? = null,

    @SerializedName("content")
    @Expose
    val content: TimelineDataType1? = null,

    @SerializedName("bottom_separator")
    @Expose
    private val bottomSeparator: SnippetConfigSeparatorType? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,

    override val spacingConfiguration: SpacingConfig? = null,

    @SerializedName("tracking_data")
    @Expose
    override val trackingDataList: List<TrackingData>? = null,

    val cleverTapTrackingDataList: List<TrackingData>? = null,

    val appsFlyerTrackingDataList: List<TrackingData>? = null,

    override var isTracked: Boolean = false,

    val appsEventMetaDataList: List<TrackingData>? = null,

    override var bottomRadius: Float? = null,

    override var topRadius: Float? = null,

    val firestoreTrackingList: List<TrackingData>? = null,

    override val border: Border? = null

) : CustomRecyclerViewData(16), Serializable, TrackableItem, BackgroundColorProvider, SpacingConfigurable, UniversalItemData, CornerRadiusData2, BorderProvider, TrackingConfigProvider {

    /**
     * Returns true until trackImpression has run once on this instance.
     */
    override fun isUntracked(): Boolean = !isTracked
    /**
     * The position argument is ignored. isTracked is set first, so the item counts as tracked even
     * when no logger exists. The logger's onLoading and then
     * TrackingEventSender.reportFailure(this, null) run only when EventLoggerUtils.logger is
     * non-null.
     */
    override fun trackImpression(position: Int) {
        isTracked = true
        val logger = EventLoggerUtils.logger
        if (logger != null) {
            logger.onLoading()
            TrackingEventSender.reportFailure(this, null)
        }
    }

    /**
     * Both overrides return false, so neither click nor impression tracking is turned off for this
     * item.
     */
    override fun disableClickTracking(): Boolean = false
    override fun disableImpressionTracking(): Boolean = false
    /**
     * Checks the seventeen constructor properties in declaration order and returns false at the
     * first mismatch. super.equals is not called, so anything held by CustomRecyclerViewData is
     * not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimelineDataType2) return false

        // These are nullable Booleans, so an item with null here does not equal one with false.
        if (isCollapsible != other.isCollapsible) return false
        if (isExpanded != other.isExpanded) return false
        if (header != other.header) return false
        if (footer != other.footer) return false
        if (content != other.content) return false
        if (bottomSeparator != other.bottomSeparator) return false
        if (bgColor != other.bgColor) return false
        if (spacingConfiguration != other.spacingConfiguration) return false
        if (trackingDataList != other.trackingDataList) return false
        if (cleverTapTrackingDataList != other.cleverTapTrackingDataList) return false
        if (appsFlyerTrackingDataList != other.appsFlyerTrackingDataList) return false
        // Once trackImpression sets isTracked, the item no longer equals an otherwise identical
        // copy that is still untracked.
        if (isTracked != other.isTracked) return false
        if (appsEventMetaDataList != other.appsEventMetaDataList) return false
        if (bottomRadius != other.bottomRadius) return false
        if (topRadius != other.topRadius) return false
        if (firestoreTrackingList != other.firestoreTrackingList) return false
        if (border != other.border) return false

        return true
    }

}
