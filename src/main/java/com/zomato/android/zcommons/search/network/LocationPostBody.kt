package com.zomato.android.zcommons.search.network

import com.google.gson.annotations.SerializedName
import unnamed.qy1

/**
 * Every field defaults to null, so callers pass only what they know, by name. The private fields
 * still take part in the generated equals, hashCode and toString.
 */
data class LocationPostBody(
        @qy1 @SerializedName("entity_type") private val entityType: String? = null,
        @qy1 @SerializedName("entity_id") private val entityId: String? = null,
        @qy1 @SerializedName("place_type") private val placeType: String? = null,
        @qy1 @SerializedName("place_id") private val placeID: String? = null,
        @qy1 @SerializedName("place_name") private val placeName: String? = null,
        @qy1 @SerializedName("cell_id") private val cellID: String? = null,
        @qy1 @SerializedName("city_id") private val cityId: String? = null,
        @qy1 @SerializedName("address_id") private val addressId: String? = null,
        @qy1 @SerializedName("current_poi_id") private val currentPoiId: String? = null,
        @qy1 @SerializedName("current_poi_name") private val currentPoiName: String? = null,
        @qy1 @SerializedName("poi_status") private val poiStatus: String? = null
)
