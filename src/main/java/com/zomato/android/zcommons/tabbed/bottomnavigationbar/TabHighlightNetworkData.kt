package com.zomato.android.zcommons.tabbed.bottomnavigationbar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import java.io.Serializable

/**
 * Network data class for tab highlight.
 *
 * @property highlightType the type of highlight
 * @property tag tag data of the highlight
 */
data class TabHighlightNetworkData(
        @SerializedName("type")
        @Expose
        private val highlightType: String? = null,

        @SerializedName("tag")
        @Expose
        private val tag: TagData? = null
) : Serializable
