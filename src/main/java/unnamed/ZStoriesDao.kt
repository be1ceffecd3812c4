package unnamed

import com.zomato.android.zcommons.zStories.db.ZStoriesEntity

/**
 * The stories repository: the stored state of each story, and the fetch of a story group.
 */
interface ZStoriesDao {
    /** The stored story, or null when none is stored. */
    suspend fun findByKey(storyId: String): ZStoriesEntity?

    suspend fun fetchByKey(storyId: String)

    suspend fun updateByKey(status: Int, storyId: String)

    /** Starts loading the story group of [storyId]; a later call replaces an earlier one. */
    fun deleteByKey(storyId: String)
}
