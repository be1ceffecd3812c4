/*
 * Models a location record read by Gson, carrying address, entity, city and place identifiers,
 * display texts and several coordinate pairs. Fields mix non-null defaults with nullable types, so
 * when the object is built through its constructor a key absent from the JSON leaves the initial
 * value below in place.
 */
package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

class TrimmedLocation : Serializable {
    /**
     * Ints here start at 0, so an absent id and an id of 0 look the same.
     */
    @SerializedName("address_id")
    @Expose
    private var addressId = 0

    @SerializedName("city")
    @Expose
    private var city: City? = null

    @SerializedName("city_id")
    @Expose
    private var cityId: Int? = null

    @SerializedName("delivery_subzone_alias_id")
    @Expose
    private var deliverySubzoneAliasId = 0

    @SerializedName("distance")
    @Expose
    private var distance: String? = null

    @SerializedName("distance_text")
    @Expose
    private var distanceText: String? = null

    @SerializedName("entity_id")
    @Expose
    private var entityId = 0

    @SerializedName("entity_latitude")
    @Expose
    private var entityLatitude = 0.0

    @SerializedName("entity_longitude")
    @Expose
    private var entityLongitude = 0.0

    @SerializedName("icon")
    @Expose
    private var icon: IconData? = null

    @SerializedName("is_order_location")
    @Expose
    private var isOrderLocation = 0

    @SerializedName("location_type")
    @Expose
    private var locationType: String? = null

    @SerializedName("place")
    @Expose
    private var place: Place? = null

    @SerializedName("poi_status")
    @Expose
    private var poiStatus: String? = null


    /**
     * Nullable yet starts at 0, unlike cityId, which starts at null.
     */
    @SerializedName("location_id")
    @Expose
    private var locationId: Int? = 0

    /**
     * entityName, entityNameAlias and entityType are non-null and start empty, while entityTitle
     * and the display texts are nullable with an empty start.
     */
    @SerializedName("entity_name")
    @Expose
    private var entityName: String = ""

    @SerializedName("entity_name_alias")
    @Expose
    private var entityNameAlias: String = ""

    @SerializedName("entity_title")
    @Expose
    private var entityTitle: String? = ""

    @SerializedName("entity_subtitle")
    @Expose
    private var entitySubtitle: String? = ""

    @SerializedName("entity_type")
    @Expose
    private var entityType: String = ""

    @SerializedName("user_defined_latitude")
    @Expose
    private var userDefinedLatitude: Double? = 0.0

    /**
     * Initializers run in declaration order, so each of these three copies the one before it:
     * userDefinedLatitude is 0.0, so userDefinedLongitude, locationLatitude and locationLongitude
     * also start at 0.0. The copy happens once at construction; a later change to one does not
     * reach the others.
     */
    @SerializedName("user_defined_longitude")
    @Expose
    private var userDefinedLongitude: Double? = userDefinedLatitude

    @SerializedName("location_latitude")
    @Expose
    private var locationLatitude: Double? = userDefinedLongitude

    @SerializedName("location_longitude")
    @Expose
    private var locationLongitude: Double? = locationLatitude

    @SerializedName("is_google_search_enabled")
    @Expose
    private var isGoogleSearchEnabled: Boolean? = false

    @SerializedName("display_title")
    @Expose
    private var displayTitle: String? = ""

    @SerializedName("display_subtitle")
    @Expose
    private var displaySubtitle: String? = ""

    @SerializedName("location_alias")
    @Expose
    private var locationAlias: String? = ""
}
