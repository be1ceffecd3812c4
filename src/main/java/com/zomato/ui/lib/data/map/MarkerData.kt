/*
 * Holds one map marker as read from JSON by Gson: its coordinates, the share of aerial path
 * covered, visuals such as circle, icon, tag, info title and image, its marker kind, a
 * zoom-exclusion flag and an optional list of path points. Every field defaults to null except
 * shouldExcludeInZoom, which defaults to false.
 */
package com.zomato.ui.lib.data.map

import android.location.Location
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The JSON keys differ from some property names: distance_covered fills aerialPathCovered and path
 * fills pathResponse, so renaming those properties leaves the wire names unchanged.
 */
data class MarkerData(
        @SerializedName("longitude")
        @Expose
        var longitude: Double? = null,

        @SerializedName("latitude")
        @Expose
        var latitude: Double? = null,

        @SerializedName("distance_covered")
        @Expose
        var aerialPathCovered: Double? = null,

        @SerializedName("circle")
        @Expose
        private val circle: MarkerCircleData? = null,

        @SerializedName("marker_icon")
        @Expose
        var markerIcon: MarkerIconData? = null,

        @SerializedName("tag")
        @Expose
        private val tag: TagData? = null,

        @SerializedName("info_title")
        @Expose
        private val infoTitle: TextData? = null,

        @SerializedName("icon")
        @Expose
        private val icon: ImageData? = null,

        @SerializedName("type")
        @Expose
        private val type: MarkerType? = null,

        @SerializedName("should_exclude_in_zoom")
        @Expose
        private val shouldExcludeInZoom: Boolean = false,

        @SerializedName("path")
        @Expose
        var pathResponse: ArrayList<Location>? = null

): Serializable
