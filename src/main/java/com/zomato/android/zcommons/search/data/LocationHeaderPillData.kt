/*
 * Wraps one optional right pill container read from JSON.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The container is private, and a missing key leaves it null.
 */
data class LocationHeaderPillData (
    @SerializedName("right_pill_container") @Expose
    private val rightPillContainer: LocationPillData? = null
): Serializable
