package com.zomato.android.zcommons.filters.data

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * showOnTap defaults to false, not null, unlike title and subtitle.
 */
data class GuidedTourData(
    @kt5("title") @qy1 val title: TextData? = null,
    @kt5("subtitle") @qy1 val subTitle: TextData? = null,
    @kt5("show_on_tap") @qy1 val showOnTap: Boolean? = false
) : Serializable
