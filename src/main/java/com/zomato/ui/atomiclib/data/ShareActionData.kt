/*
 * Carries a share action's payload, which Gson fills from the JSON keys named in @SerializedName.
 * It is typed as ActionData so it can be passed wherever actions are handled.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.TrackingData

/**
 * Every field is nullable and has no default, so a key missing from the JSON leaves its field
 * null. The key no_crop is read into shouldSkipImageCrop.
 */
class ShareActionData(
    @SerializedName("text")
    @Expose
    val text: String?,
    @SerializedName("url")
    @Expose
    val url: String?,
    @SerializedName("image_url")
    @Expose
    val imageUrl: String?,
    @SerializedName("image")
    @Expose
    val image: ImageData?,
    @SerializedName("no_crop")
    @Expose
    val shouldSkipImageCrop: Boolean?,
    @SerializedName("tracking_data")
    @Expose
    val trackingData: List<TrackingData>?) : ActionData
