/*
 * Gson model for a single story, whose page data is built by ZStoriesDeserialiser.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * storyPageData is typed Any, so readers must cast it by checking type first.
 */
@JsonAdapter(ZStoriesDeserialiser::class)
data class ZStoriesNetworkData(
    @SerializedName("story_page_type") @Expose val type: String? = null,
    @JvmField val storyPageData: Any? = null
) : Serializable
