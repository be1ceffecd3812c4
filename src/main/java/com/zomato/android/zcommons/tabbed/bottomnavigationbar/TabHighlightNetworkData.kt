package com.zomato.android.zcommons.tabbed.bottomnavigationbar

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import java.io.Serializable
import unnamed.qy1

/**
 * Network data class for tab highlight.
 *
 * @property highlightType the type of highlight
 * @property tag tag data of the highlight
 */
data class TabHighlightNetworkData(
        @SerializedName("type")
        @qy1
        private val highlightType: String? = null,

        @SerializedName("tag")
        @qy1
        private val tag: TagData? = null
) : Serializable
