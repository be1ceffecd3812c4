/*
 * Request body that carries an optional latitude and longitude, with value-based equality, hash
 * and string form. It implements Serializable so it can travel through Java serialization.
 */
package com.zomato.android.zcommons.search

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LatLongPostBody(
    @SerializedName("latitude")
    @Expose private val latitude: Double?,
    @SerializedName("longitude")
    @Expose private val longitude: Double?
) : Serializable {

    /**
     * Both coordinates must match, and null matches only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LatLongPostBody) return false

        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false

        return true
    }

    /**
     * The hash is 31 times the latitude hash plus the longitude hash, with a null coordinate
     * counting as 0.
     */
    override fun hashCode(): Int {
        var result = latitude?.hashCode() ?: 0
        result = 31 * result + (longitude?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LatLongPostBody(latitude=$latitude, longitude=$longitude)"
    }


}
