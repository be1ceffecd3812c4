/*
 * Holds the tracking payload lists for several analytics channels, mapped from JSON by Gson, along
 * with a per-object isTracked flag. The TrackableItem members are implemented with click and
 * impression tracking enabled by default. extractAndSaveBaseTrackingData copies another instance's
 * lists and flag, and create builds a ConcreteTrackingData holding only the main list.
 */
package com.zomato.ui.atomiclib.uitracking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.TrackableItem
import java.io.Serializable

abstract class BaseTrackingData : TrackableItem, Serializable {

    /**
     * The main list is read from either "tracking_data" or "tracking".
     */
    @SerializedName(value = "tracking_data", alternate = ["tracking"])
    @Expose
    override var trackingDataList: List<TrackingData>? = null

    @SerializedName("clever_tap_tracking")
    @Expose
    open var cleverTapTrackingDataList: List<TrackingData>? = null

    @SerializedName("apps_flyer_tracking")
    @Expose
    open var appsFlyerTrackingDataList: List<TrackingData>? = null

    @SerializedName("app_events_metadata")
    @Expose
    open var appsEventMetaDataList: List<TrackingData>? = null

    @SerializedName("firestore_tracking")
    @Expose
    open var firestoreTrackingList: List<TrackingData>? = null

    /**
     * Has no Gson annotations, starts false and is changed only by assignment or copying.
     */
    override var isTracked: Boolean = false

    /**
     * Both return false, so neither kind of tracking is disabled unless a subclass overrides them.
     */
    override fun disableClickTracking(): Boolean = false

    override fun disableImpressionTracking(): Boolean = false

    /**
     * Assigns list references rather than copying list contents, so both objects share the same
     * lists afterwards.
     */
    fun extractAndSaveBaseTrackingData(baseTrackingData: BaseTrackingData) {
        trackingDataList = baseTrackingData.trackingDataList
        cleverTapTrackingDataList = baseTrackingData.cleverTapTrackingDataList
        appsFlyerTrackingDataList = baseTrackingData.appsFlyerTrackingDataList
        appsEventMetaDataList = baseTrackingData.appsEventMetaDataList
        firestoreTrackingList = baseTrackingData.firestoreTrackingList
        isTracked = baseTrackingData.isTracked
    }

    companion object {
        fun create(
            trackingDataList: List<TrackingData>?
        ): ConcreteTrackingData {
            // The firestore list is not a constructor parameter, so it stays null.
            return ConcreteTrackingData(
                trackingDataList = trackingDataList,
                cleverTapTrackingDataList = null,
                appsFlyerTrackingDataList = null,
                appsEventMetaDataList = null,
                isTracked = false
            )
        }
    }
}
