/*
 * Carries location identifiers (entity, place, cell, city, address and point of interest) that
 * Gson writes under the snake_case keys named in each SerializedName.
 */
package com.zomato.android.zcommons.search.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so callers pass only the values they have, by name. By default
 * Gson leaves null fields out of its JSON unless serializeNulls is set, so unset values are left
 * out of the JSON rather than written as null.
 */
data class LocationPostBody(
        @Expose @SerializedName("entity_type") private val entityType: String? = null,
        @Expose @SerializedName("entity_id") private val entityId: String? = null,
        @Expose @SerializedName("place_type") private val placeType: String? = null,
        @Expose @SerializedName("place_id") private val placeID: String? = null,
        @Expose @SerializedName("place_name") private val placeName: String? = null,
        @Expose @SerializedName("cell_id") private val cellID: String? = null,
        @Expose @SerializedName("city_id") private val cityId: String? = null,
        @Expose @SerializedName("address_id") private val addressId: String? = null,
        @Expose @SerializedName("current_poi_id") private val currentPoiId: String? = null,
        @Expose @SerializedName("current_poi_name") private val currentPoiName: String? = null,
        @Expose @SerializedName("poi_status") private val poiStatus: String? = null
)
