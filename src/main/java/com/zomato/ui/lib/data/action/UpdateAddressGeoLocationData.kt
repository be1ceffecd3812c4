/*
 * Action payload pairing an address id with a predicted latitude and longitude, read from
 * address_id, predicted_lat and predicted_long.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import java.io.Serializable

/**
 * All three values are nullable but have no defaults, so Kotlin callers must pass each one, even
 * if null.
 */
data class UpdateAddressGeoLocationData(
    @SerializedName("address_id")
    @Expose
    private val addressId: Int?,
    @SerializedName("predicted_lat")
    @Expose
    private val latitude: Double?,
    @SerializedName("predicted_long")
    @Expose
    private val longitude: Double?
) : ActionData, Serializable
