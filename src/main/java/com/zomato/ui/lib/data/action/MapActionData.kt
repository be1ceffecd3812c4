/*
 * An ActionData holding two coordinate pairs, latitude/longitude and src_latitude/src_longitude,
 * each read by Gson as a nullable Double.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Each coordinate is independent, so a pair can arrive half-filled, for example with latitude set
 * but longitude null.
 */
data class MapActionData(
    @SerializedName("latitude") @Expose private val latitude: Double?,
    @SerializedName("longitude") @Expose private val longitude: Double?,
    @SerializedName("src_latitude") @Expose private val srcLatitude: Double?,
    @SerializedName("src_longitude") @Expose private val srcLongitude: Double?
) : ActionData
