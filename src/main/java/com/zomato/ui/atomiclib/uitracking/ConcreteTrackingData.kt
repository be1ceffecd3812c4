/*
 * A concrete BaseTrackingData whose constructor sets four of the tracking lists and isTracked
 * directly, by overriding those properties. The firestore list is not overridden and keeps the
 * base class's declaration.
 */
package com.zomato.ui.atomiclib.uitracking

class ConcreteTrackingData(
    trackingDataList: List<TrackingData>?,
    cleverTapTrackingDataList: List<TrackingData>?,
    appsFlyerTrackingDataList: List<TrackingData>?,
    appsEventMetaDataList: List<TrackingData>?,
    isTracked: Boolean
) : BaseTrackingData() {
    override var trackingDataList: List<TrackingData>? = trackingDataList
    override var cleverTapTrackingDataList: List<TrackingData>? = cleverTapTrackingDataList
    override var appsFlyerTrackingDataList: List<TrackingData>? = appsFlyerTrackingDataList
    override var appsEventMetaDataList: List<TrackingData>? = appsEventMetaDataList
    override var isTracked: Boolean = isTracked
}
