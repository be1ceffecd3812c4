/*
 * Click action, read by Gson, that carries the settings for opening stories together with the
 * stories response data to show.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

/**
 * Every field is private and nullable with a null default, so a JSON key that is absent leaves it
 * null.
 */
class OpenStoryClickActionData(
        @SerializedName("version") @Expose private val version: String? = null,
        @SerializedName("display_count") @Expose private val displayCount: Int? = null,
        @SerializedName("position") @Expose private val position: Int? = null,
        @SerializedName("orientation") @Expose private val orientation: String? = null,
        @SerializedName("data") @Expose private val data: ZStoriesResponseData? = null
) : ApiCallActionData()
