/*
 * Gson model describing a location screen. It holds a header, map data, pin and current-location
 * info, and a GPS message. It also holds a bottom prompt container, a map footer strip, and
 * secondary, confirm and map-location buttons. Each field is private, nullable and defaults to
 * null, so a missing JSON key leaves it null.
 */
package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.map.MapData
import java.io.Serializable

class LocationData : Serializable {
    @SerializedName("header_info")
    @Expose
    private var headerInfo: HeaderInfo? = null

    @SerializedName("map_data")
    @Expose
    private var mapData: MapData? = null

    /**
     * The property name differs from its key; Gson matches the "pin_location_info" key, not the
     * name.
     */
    @SerializedName("pin_location_info")
    @Expose
    private var pinLocationInfoUI: PinLocationInfo? = null

    @SerializedName("current_location_info")
    @Expose
    private var currentLocationInfo: CurrentLocationInfo? = null

    @SerializedName("secondary_button")
    @Expose
    private var secondaryButton: ButtonData? = null

    @SerializedName("confirm_button")
    @Expose
    private var confirmButton: ButtonData? = null

    @SerializedName("gps_message_data")
    @Expose
    private var gpsMessageData: MessageData? = null

    @SerializedName("bottom_container")
    @Expose
    private var bottomPromptContainer: BottomPromptContainer? = null

    @SerializedName("map_location_button")
    @Expose
    private var mapLocationButton: ButtonData? = null

    @SerializedName("location_map_footer")
    @Expose
    private var locationMapFooter: LocationMapFooter? = null
}
