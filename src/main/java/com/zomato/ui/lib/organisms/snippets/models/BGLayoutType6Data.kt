/*
 * Describes a media background snippet parsed by Gson: media, title, click action, bottom button
 * and corner radius come from JSON keys, and it extends FloatTriple and implements TrackableItem.
 * Of the tracking lists, only trackingDataList has a key ("tracking_data"); the other lists and
 * both flags carry no annotations.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.data.media.Media

import unnamed.FloatTriple
import unnamed.TrackableItem

/**
 * isTracked and isVideoDurationTracked are vars, so their values can change after the object is
 * built.
 */
data class BGLayoutType6Data(

    @SerializedName("media")
    @Expose
    val media: Media? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,

    @SerializedName("bottom_button")
    @Expose
    val button: ButtonData? = null,

    @SerializedName("tracking_data")
    @Expose
    override val trackingDataList: List<TrackingData>? = null,

    val cleverTapTrackingDataList: List<TrackingData>? = null,
    val appsFlyerTrackingDataList: List<TrackingData>? = null,
    override var isTracked: Boolean = false,
    val appsEventMetaDataList:List<TrackingData>? = null,
    var isVideoDurationTracked: Boolean = false,

    @SerializedName("corner_radius")
    @Expose
    val cornerRadius:Float? = null,

    val firestoreTrackingList: List<TrackingData>?=null): FloatTriple(), TrackableItem{
    /**
     * Both overrides return false, so neither click nor impression tracking is turned off for this
     * snippet.
     */
    override fun disableClickTracking(): Boolean = false
    override fun disableImpressionTracking(): Boolean = false
}
