/*
 * Suspend operations that fetch a stored story by id, update its status or delete it; fetching can
 * return null.
 */
package unnamed

import com.zomato.android.zcommons.zStories.db.ZStoriesEntity

interface StoriesDao {
    suspend fun getStory(storyId: String): ZStoriesEntity?

    suspend fun updateStatus(status: Int, storyId: String)

    suspend fun deleteStory(storyId: String)
}
