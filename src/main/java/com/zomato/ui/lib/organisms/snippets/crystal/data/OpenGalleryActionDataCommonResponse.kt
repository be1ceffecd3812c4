package com.zomato.ui.lib.organisms.snippets.crystal.data

import unnamed.kt5
import unnamed.qy1
import java.io.Serializable

/**
 * All three fields are private and default to null, so an empty instance is valid.
 */
data class OpenGalleryActionDataCommonResponse(
    @kt5("response") @qy1 private val openGalleryActionDataResponse: OpenGalleryActionData? =
        null,
    @kt5("status") @qy1 private val status: String? = null,
    @kt5("message") @qy1 private val message: String? = null
) : Serializable
