package com.zomato.android.zcommons.filters.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.qy1

/**
 * showOnTap defaults to false, not null, unlike title and subtitle.
 */
data class GuidedTourData(
    @SerializedName("title") @qy1 val title: TextData? = null,
    @SerializedName("subtitle") @qy1 val subTitle: TextData? = null,
    @SerializedName("show_on_tap") @qy1 val showOnTap: Boolean? = false
) : Serializable
