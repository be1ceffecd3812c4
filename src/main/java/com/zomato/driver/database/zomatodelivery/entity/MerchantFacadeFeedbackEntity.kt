/*
 * Holds one piece of image feedback, an image id and whether it was helpful, mapped by Gson to the
 * JSON keys image_id and helpful.
 */
package com.zomato.driver.database.zomatodelivery.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MerchantFacadeFeedbackEntity(
    @Expose @SerializedName("image_id") private val imageId: String,
    @Expose @SerializedName("helpful") private var helpful: Boolean
)
