package com.zomato.android.zcommons.filters.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable
import unnamed.qy1

/**
 * Every field defaults to null, so the name, icon and image are each optional.
 */
data class SectionHeader(
    @SerializedName("name") @qy1 val headerName: String? = null,
    @SerializedName("title_prefix_icon") @qy1 val titlePrefixIcon: IconData? = null,
    @SerializedName("image") @qy1 val prefixImage: com.zomato.ui.atomiclib.data.image.ImageData? = null
) : Serializable
