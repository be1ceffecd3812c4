/*
 * Stores one story's data keyed by storyId, together with its current index and watched flag, with
 * Gson names for the JSON form. Equality and hashing compare all four fields.
 */
package com.zomato.android.zcommons.zStories.db

import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.zStories.data.ZStoriesCollectionData

class ZStoriesEntity(
    val storyId: String,
    @SerializedName("story")
    private var story: ZStoriesCollectionData,
    @SerializedName("current_story_index")
    var currentStoryIndex: Int,
    @SerializedName("is_watched")
    var isWatched: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZStoriesEntity) return false

        val entity = other

        if (storyId != entity.storyId) return false
        if (story != entity.story) return false
        if (currentStoryIndex != entity.currentStoryIndex) return false
        if (isWatched != entity.isWatched) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int = storyId.hashCode()
        result = 31 * result + story.hashCode()
        result = 31 * result + currentStoryIndex
        // Booleans hash as 1231 for true and 1237 for false, the values Java's Boolean.hashCode
        // uses, so flipping isWatched shifts this term by 6.
        result = 31 * result + (if (isWatched) 1231 else 1237)
        return result
    }

    override fun toString(): String {
        return "ZStoriesEntity(storyId=$storyId, story=$story, currentStoryIndex=$currentStoryIndex, isWatched=${isWatched})"
    }
}
