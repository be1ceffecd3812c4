package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.SerializedName
import unnamed.qy1
import java.io.Serializable

/**
 * All three fields are private and default to null, so an empty instance is valid.
 */
data class OpenGalleryActionDataCommonResponse(
    @SerializedName("response") @qy1 private val openGalleryActionDataResponse: OpenGalleryActionData? =
        null,
    @SerializedName("status") @qy1 private val status: String? = null,
    @SerializedName("message") @qy1 private val message: String? = null
) : Serializable
