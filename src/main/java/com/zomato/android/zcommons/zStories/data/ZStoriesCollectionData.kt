/*
 * Gson model for a set of stories: an id, the list of stories, a top container and display flags.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

data class ZStoriesCollectionData (
        @SerializedName("id") @Expose val id: String? = null,
        @SerializedName("active_index") @Expose val activeIndex: Int? = 0,
        @SerializedName("stories") @Expose val stories: List<ZStoriesNetworkData>? = null,
        @SerializedName("top_container") @Expose val topContainer: ZVibesTopContainer? = null,
        @SerializedName("disable_auto_dismiss") @Expose val disableAutoDismiss: Boolean? = null,
        @SerializedName("should_use_common_stories") @Expose val shouldUseCommonStory: Boolean? = null,
        @JvmField val currentIndex: Int? = 0) : BaseTrackingData()
