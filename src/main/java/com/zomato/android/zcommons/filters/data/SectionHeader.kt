/*
 * Describes a filter section header with an optional name, a prefix icon and a prefix image, each
 * nullable and read from JSON by Gson.
 */
package com.zomato.android.zcommons.filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * JSON keys name and image map to headerName and prefixImage, so renaming these properties does
 * not change the JSON format.
 */
data class SectionHeader(
    @SerializedName("name") @Expose val headerName: String? = null,
    @SerializedName("title_prefix_icon") @Expose val titlePrefixIcon: IconData? = null,
    @SerializedName("image") @Expose val prefixImage: com.zomato.ui.atomiclib.data.image.ImageData? = null
) : Serializable
