/*
 * Holds city data read by JSON key into private fields that have no accessors here, so only
 * reflective code such as Gson can read or set them.
 */
package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class City : Serializable {
    /**
     * The number fields start at 0 and name starts as an empty string, and they keep those values
     * when their keys are absent.
     */
    @SerializedName("country_id")
    @Expose
    private var countryId = 0

    @SerializedName("country_name")
    @Expose
    private var countryName: String? = null

    @SerializedName("has_table_finder")
    @Expose
    private var hasTableFinder = 0

    @SerializedName("has_videos_tab")
    @Expose
    private var hasVideosTab = 0

    @SerializedName("id")
    @Expose
    private var id = 0

    @SerializedName("latitude")
    @Expose
    private var latitude: String? = null

    @SerializedName("longitude")
    @Expose
    private var longitude: String? = null

    @SerializedName("use_miles")
    @Expose
    private var useMiles = 0

    @SerializedName("name")
    @Expose
    private var name: String = ""
}
