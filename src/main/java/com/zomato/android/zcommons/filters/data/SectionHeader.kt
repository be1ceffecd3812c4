package com.zomato.android.zcommons.filters.data

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * Every field defaults to null, so the name, icon and image are each optional.
 */
data class SectionHeader(
    @kt5("name") @qy1 val headerName: String? = null,
    @kt5("title_prefix_icon") @qy1 val titlePrefixIcon: IconData? = null,
    @kt5("image") @qy1 val prefixImage: com.zomato.ui.atomiclib.data.image.ImageData? = null
) : Serializable
