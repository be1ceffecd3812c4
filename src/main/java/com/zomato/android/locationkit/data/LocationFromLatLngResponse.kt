/*
 * Gson model for the result of resolving a coordinate to a location. It carries status, message,
 * the resolved ZomatoLocation, title and subtitle, an address model, a form header, a success
 * action, tracking and UI config, a pin message and a footer. Only message, location, title,
 * subtitle and footerData are public. Each field defaults to null when its key is absent.
 */
package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class LocationFromLatLngResponse : Serializable {
    @SerializedName("status")
    @Expose
    private var status: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("location")
    @Expose
    var location: ZomatoLocation? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("subtitle")
    @Expose
    var subtitle: String? = null

    /**
     * Kept as an untyped map, so Gson fills values with its default types, such as Double for
     * numbers and nested maps for objects.
     */
    @SerializedName("address_model")
    @Expose
    private var addressModel: Map<String, Any>? = null

    @SerializedName("address_form_header")
    @Expose
    private var addressFormHeader : TextData? = null

    @SerializedName("success_action")
    @Expose
    private var successAction : ActionItemData? = null

    @SerializedName("tracking_config")
    @Expose
    private var trackingConfig : TrackingConfig? = null

    @SerializedName("ui_data")
    @Expose
    private var uiData : UIData? = null

    @SerializedName("pin_message_data")
    @Expose
    private var pinMessageData: MessageData? = null

    @SerializedName("footer_data")
    @Expose
    var footerData: FooterData? = null
    
    @SerializedName("disable_gateway_tabbed_location")
    @Expose
    private var disableGatewayTabbedLocation: Boolean? = null
}
